/*
 * Manages one template ad through static state shared by all callers. Deploy picks the ad slot id
 * and resets the loaded flag, and fetchTemplateAd creates a fresh TemplateAd and starts loading
 * it. The load listener marks the ad loaded and shows it at once. showTempLateAd renders into
 * MainActivity.tempLateAdLayout only after a successful load, and Destroy releases the ad. Deploy
 * should run before the first fetch so that mUpid is set.
 */
package demo;

import android.util.Log;

import com.miui.zeus.mimo.sdk.TemplateAd;

public class TemplateAdClass {

    private static final String TAG = "TemplateAd";

    private static TemplateAd mTemplateAd;
    private static int mSize;
    private static String mUpid;

    /**
     * True only between onAdLoaded and the next fetch or load failure; it gates showTempLateAd.
     */
    private static boolean _isLoaded;
    private static final String TEMPLATE_AD_1 = "YOUR_TEMPLATE_AD_ID_1";
    private static final String TEMPLATE_AD_2 = "YOUR_TEMPLATE_AD_ID_2";
    private static final String TEMPLATE_AD_3 = "YOUR_TEMPLATE_AD_ID_3";
    private static final String TEMPLATE_AD_4 = "YOUR_TEMPLATE_AD_ID_4";
    private static final String TEMPLATE_AD_5 = "YOUR_TEMPLATE_AD_ID_5";
    private static final String TEMPLATE_AD_6 = "YOUR_TEMPLATE_AD_ID_1";

    private static final int AD_PADDING_SIZE_BIG = 0;
    private static final int AD_PADDING_SIZE_MIDDLE = 50;
    private static final int AD_PADDING_SIZE_SMALL = 100;

    public static void Deploy() {
        mUpid = TEMPLATE_AD_1;
        mSize = AD_PADDING_SIZE_BIG;
        _isLoaded = false;
    }

    public static void fetchTemplateAd() {
        // Cleared before loading so a show call made during the new load cannot rely on an earlier
        // result.
        _isLoaded = false;
        mTemplateAd = new TemplateAd();
        mTemplateAd.loadAd(mUpid, mTemplateAdLoadListener);
    }

    public static void showTempLateAd() {
        // Both checks are needed: the ad may have been destroyed, or its load may still be pending
        // or may have failed.
        if (mTemplateAd != null && _isLoaded) {
            mTemplateAd.show(MainActivity.tempLateAdLayout, mTemplateAdInteractionListener);
        }
    }

    public static void Destroy() {
        if (mTemplateAd != null) {
            mTemplateAd.destroy();
            mTemplateAd = null;
        }
    }

    private static TemplateAd.TemplateAdLoadListener mTemplateAdLoadListener = new TemplateAd.TemplateAdLoadListener() {

        @Override
        public void onAdLoaded() {
            Log.e(TAG, "onAdLoaded");
            // Set before showTempLateAd is called so that its guard passes.
            _isLoaded = true;

            showTempLateAd();
        }

        @Override
        public void onAdLoadFailed(int error, String message) {
            _isLoaded = false;
            Log.e(TAG, "onAdLoadFailed errorCode=" + error + ", errorMessage=" + message);
        }
    };

    private static TemplateAd.TemplateAdInteractionListener mTemplateAdInteractionListener = new TemplateAd.TemplateAdInteractionListener() {

        @Override
        public void onAdShow() {
            Log.e(TAG, "onAdShow");
        }

        @Override
        public void onAdClick() {
            Log.e(TAG, "onAdClick");
        }

        @Override
        public void onAdDismissed() {
            Log.e(TAG, "onAdDismissed");
        }

        @Override
        public void onAdRenderFailed(int error, String message) {
            Log.e(TAG, "onAdRenderFailed errorCode=" + error + ",errorMsg=" + message);
        }
    };
}
