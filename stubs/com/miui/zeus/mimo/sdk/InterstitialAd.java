// Stand-in for the ad SDK's interstitial: no ad service is reached; loadAd succeeds on the main
// thread and show puts a plain "Interstitial ad" placeholder over the activity's whole content,
// which a tap closes.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class InterstitialAd {
    private View view;

    public interface InterstitialAdLoadListener {
        void onAdLoadSuccess();

        void onAdLoadFailed(int errorCode, String errorMsg);
    }

    public interface InterstitialAdInteractionListener {
        void onAdClick();

        void onAdShow();

        void onAdClosed();

        void onRenderFail(int errorCode, String errorMsg);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoEnd();
    }

    public void loadAd(String upId, InterstitialAdLoadListener listener) {
        Placeholder.answer(listener::onAdLoadSuccess);
    }

    public void show(Activity activity, InterstitialAdInteractionListener listener) {
        view = Placeholder.show(activity, activity.findViewById(android.R.id.content), "Interstitial ad",
                Color.rgb(106, 27, 154), v -> {
                    listener.onAdClick();
                    destroy();
                    listener.onAdClosed();
                });
        listener.onAdShow();
    }

    public void destroy() {
        Placeholder.remove(view);
    }
}
