package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek MSC speech SDK's SpeechError (the SDK is not served in a usable form).
 */
public class SpeechError extends Exception {

    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
