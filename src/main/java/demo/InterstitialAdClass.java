/*
 * Loads and shows an interstitial ad through the MiMo SDK, keeping the ad and its loaded flag in
 * static fields. fetchInterstitialAd creates a new InterstitialAd and starts a load. The success
 * callback marks the ad as loaded and shows it at once over MainActivity's activity. A failure
 * only clears the flag and logs the message. Destroy frees the SDK object and clears the
 * reference.
 */
package demo;

import android.util.Log;

import com.miui.zeus.mimo.sdk.InterstitialAd;

public class InterstitialAdClass {
    private static final String TAG = "InterstitialAd";
    private static InterstitialAd mInterstitialAd;
    /**
     * Reset by Deploy, each fetch and a failed load, so showInterstitialAd shows only an ad that
     * loaded.
     */
    private static Boolean _isLoaded = false;

    private static final String interstitialId = "YOUR_INTERSTITIAL_AD_ID";

    public static void Deploy() {
        _isLoaded = false;
    }

    public static void fetchInterstitialAd() {
        // Cleared before the load starts, so a show call made while loading is skipped.
        _isLoaded = false;
        mInterstitialAd = new InterstitialAd();
        mInterstitialAd.loadAd(interstitialId, new InterstitialAd.InterstitialAdLoadListener() {
            @Override
            public void onAdLoadSuccess() {
                Log.e(TAG, "onAdLoadSuccess");
                _isLoaded = true;
                // The flag must be set first, because showInterstitialAd checks it and would
                // otherwise return without showing.
                showInterstitialAd();
            }

            @Override
            public void onAdLoadFailed(int errorCode, String errorMsg) {
                _isLoaded = false;
                // Only the message is logged; errorCode is not.
                Log.e(TAG, "onAdLoadFailed errorMsg=" + errorMsg);
            }
        });
    }

    /**
     * Passed to every show call. Each callback only writes a log line at error level, including
     * routine events such as onAdShow.
     */
    private static InterstitialAd.InterstitialAdInteractionListener mInterstitialAdInteractionListener = new InterstitialAd.InterstitialAdInteractionListener() {

        @Override
        public void onAdClick() {
            Log.e(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.e(TAG, "onAdShow");
        }

        @Override
        public void onAdClosed() {
            Log.e(TAG, "onAdClosed");
        }

        @Override
        public void onRenderFail(int errorCode, String errorMsg) {
            Log.e(TAG, "onRenderFail");
        }

        @Override
        public void onVideoStart() {
            Log.e(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.e(TAG, "onVideoPause");
        }

        @Override
        public void onVideoResume() {
            Log.e(TAG, "onVideoResume");
        }

        @Override
        public void onVideoEnd() {
            Log.e(TAG, "onVideoEnd");
        }
    };

    public static void showInterstitialAd() {
        if (mInterstitialAd == null || !_isLoaded) {
            return;
        }
        mInterstitialAd.show(MainActivity.activity, mInterstitialAdInteractionListener);
    }

    public static void Destroy() {
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
            // After this, showInterstitialAd returns early until a new fetch succeeds.
            mInterstitialAd = null;
        }
    }
}
