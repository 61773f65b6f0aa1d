// Stand-in for the platform sign-in SDK's login callback; no sign-in service is reached.
package com.xiaomi.gamecenter.sdk;

public interface OnLoginProcessListener {
    void onLoginResult(int code, String accountId);
}
