package com.iflytek.cloud;

import android.content.Context;

/**
 * Stand-in for the iFlytek MSC speech SDK's SpeechUtility (the SDK is not served in a usable
 * form). It only keeps the parameters it was created with; there is no engine behind it.
 */
public class SpeechUtility {

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility(params);
    }
}
