package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek MSC speech SDK's InitListener (the SDK is not served in a usable form).
 */
public interface InitListener {
    void onInit(int code);
}
