/*
 * Starts a login through MiCommplatform only after Init has set the flag to true; otherwise Login
 * and AutoLogin return silently.
 */
package demo;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;

public class LoginClass {
    private static boolean isInitSdk;

    public static void Init(boolean initSdk) {
        isInitSdk = initSdk;
    }

    public static void Login() {
        if (!isInitSdk) {
            return;
        }
        // MainActivity's activity is cast to the login listener, so it must implement
        // OnLoginProcessListener or the cast throws.
        MiCommplatform.getInstance().miLogin(MainActivity.activity, (OnLoginProcessListener) MainActivity.activity);
    }

    public static void AutoLogin() {
        if (!isInitSdk) {
            return;
        }
        Login();
    }
}
