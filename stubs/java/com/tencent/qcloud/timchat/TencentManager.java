package com.tencent.qcloud.timchat;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for the Tencent IM wrapper (com.tencent.qcloud.timchat.TencentManager, not served): a
 * sign-in service. Login succeeds when an identifier and a signature are given and is remembered;
 * there is no chat service here, so chat only logs whom it would open.
 */
public class TencentManager {

    private static final String TAG = "TencentManager";

    private static String loginIdentifier;

    public interface TencentLoginListener {
        void loginSuccess();

        void loginFail();
    }

    public static boolean isLogin() {
        return loginIdentifier != null;
    }

    public static void login(String identifier, String userSig, TencentLoginListener listener) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            listener.loginFail();
            return;
        }
        loginIdentifier = identifier;
        listener.loginSuccess();
    }

    public static void chat(Context context, String identifier, String avatar) {
        Log.i(TAG, loginIdentifier + " opens a chat with " + identifier);
    }
}
