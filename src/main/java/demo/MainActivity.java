/*
 * Hosts the demo. On creation it publishes itself and its two ad containers in static fields,
 * starts sign-in, and deploys and fetches the banner, interstitial and template ads. On
 * destruction it destroys all three ads before the base class tears down. It receives sign-in
 * results, which it only logs.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;

public class MainActivity extends Activity implements OnLoginProcessListener {
    public static Activity activity;
    public static ViewGroup bannerLayout;
    public static ViewGroup tempLateAdLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;
        bannerLayout = findViewById(R.id.bannerLayout);
        tempLateAdLayout = findViewById(R.id.tempLateAdLayout);

        LoginClass.Init(true);
        LoginClass.AutoLogin();

        BannerAdClass.Deploy();
        BannerAdClass.fetchAd();
        InterstitialAdClass.Deploy();
        InterstitialAdClass.fetchInterstitialAd();
        TemplateAdClass.Deploy();
        TemplateAdClass.fetchTemplateAd();
    }

    @Override
    protected void onDestroy() {
        BannerAdClass.Destroy();
        InterstitialAdClass.Destroy();
        TemplateAdClass.Destroy();
        super.onDestroy();
    }

    @Override
    public void onLoginResult(int code, String accountId) {
        // LoginClassTest counts the log lines under this tag and looks for code=0 in them.
        Log.d("MainActivity", "onLoginResult code=" + code + " accountId=" + accountId);
    }
}
