// Stand-in for the platform sign-in SDK: no sign-in service is reached; miLogin answers success
// (code 0) on the main thread with a local account id, the app's own uid.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

public class MiCommplatform {
    private static final MiCommplatform instance = new MiCommplatform();

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        String accountId = String.valueOf(Process.myUid());
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoginResult(0, accountId));
    }
}
