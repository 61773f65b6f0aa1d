// Stand-in for the ad SDK's banner: no ad service is reached; loadAd succeeds on the main thread
// and showAd puts a plain "Banner ad" placeholder in the container given.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class BannerAd {
    private View view;

    public interface BannerLoadListener {
        void onBannerAdLoadSuccess();

        void onAdLoadFailed(int errorCode, String errorMsg);
    }

    public interface BannerInteractionListener {
        void onAdClick();

        void onAdShow();

        void onAdDismiss();

        void onRenderSuccess();

        void onRenderFail(int errorCode, String errorMsg);
    }

    public void loadAd(String upId, BannerLoadListener listener) {
        Placeholder.answer(listener::onBannerAdLoadSuccess);
    }

    public void showAd(Activity activity, ViewGroup container, BannerInteractionListener listener) {
        view = Placeholder.show(activity, container, "Banner ad", Color.rgb(21, 101, 192), v -> listener.onAdClick());
        listener.onRenderSuccess();
        listener.onAdShow();
    }

    public void destroy() {
        Placeholder.remove(view);
    }
}
