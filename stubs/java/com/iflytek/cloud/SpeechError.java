package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek MSC speech SDK's SpeechError (the SDK is not served in a usable form).
 */
public class SpeechError extends Exception {
}
