/*
 * Loads and shows one banner ad at a time through the MiMo SDK, using static fields. fetchAd
 * creates a new BannerAd and starts a load. On success the callback sets _isLoaded and shows the
 * banner at once in MainActivity's banner layout; on failure it clears the flag. Destroy releases
 * the ad and drops the reference.
 */
package demo;

import android.util.Log;

import com.miui.zeus.mimo.sdk.BannerAd;

public class BannerAdClass {
    private static final String TAG = "BannerAd";

    private static BannerAd mBannerAd;

    /**
     * Cleared by Deploy, by each fetchAd before its new load starts, and by a failed load.
     */
    private static boolean _isLoaded;
    private static final String bannerId = "YOUR_BANNER_AD_ID";

    public static void Deploy() {
        _isLoaded = false;
    }

    public static void fetchAd() {
        _isLoaded = false;
        mBannerAd = new BannerAd();

        Log.d(TAG, "fetchAd");
        mBannerAd.loadAd(bannerId, new BannerAd.BannerLoadListener() {
            @Override
            public void onBannerAdLoadSuccess() {
                _isLoaded = true;
                //加载成功后调用
                showBanner();
                Log.d(TAG, "onBannerAdLoadSuccess");
            }

            @Override
            public void onAdLoadFailed(int errorCode, String errorMsg) {
                _isLoaded = false;
                Log.e(TAG, "errorCode " + errorCode + " errorMsg " + errorMsg);
            }
        });
    }

    /**
     * Shared by every showBanner call. Each callback only writes a log line.
     */
    private static BannerAd.BannerInteractionListener mBannerInteractionListener = new BannerAd.BannerInteractionListener() {
        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdDismiss() {
            Log.d(TAG, "onAdDismiss");
        }

        @Override
        public void onRenderSuccess() {
            Log.d(TAG, "onRenderSuccess");
        }

        @Override
        public void onRenderFail(int errorCode, String errorMsg) {
            Log.e(TAG, "onRenderFail errorCode " + errorCode + " errorMsg " + errorMsg);
        }
    };

    //显示广告
    public static void showBanner() {
        // Skips the show if no load has finished, the load failed, or Destroy has run.
        if (mBannerAd == null || !_isLoaded) {
            return;
        }
        mBannerAd.showAd(MainActivity.activity, MainActivity.bannerLayout, mBannerInteractionListener);
    }

    //销毁广告
    public static void Destroy() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
            // With the field null, showBanner returns early until fetchAd runs again.
            mBannerAd = null;
        }
    }
}
