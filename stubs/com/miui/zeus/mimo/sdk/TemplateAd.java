// Stand-in for the ad SDK's template ad: no ad service is reached; loadAd succeeds on the main
// thread and show puts a plain "Template ad" placeholder in the container given.
package com.miui.zeus.mimo.sdk;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class TemplateAd {
    private View view;

    public interface TemplateAdLoadListener {
        void onAdLoaded();

        void onAdLoadFailed(int error, String message);
    }

    public interface TemplateAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdDismissed();

        void onAdRenderFailed(int error, String message);
    }

    public void loadAd(String upId, TemplateAdLoadListener listener) {
        Placeholder.answer(listener::onAdLoaded);
    }

    public void show(ViewGroup container, TemplateAdInteractionListener listener) {
        view = Placeholder.show(container.getContext(), container, "Template ad", Color.rgb(46, 125, 50), v -> listener.onAdClick());
        listener.onAdShow();
    }

    public void destroy() {
        Placeholder.remove(view);
    }
}
