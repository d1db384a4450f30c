// Stand-in for the GroMore ad SDK (not served): the error handed to load/show failure callbacks.
package com.bytedance.msdk.api;

public class AdError {
    public int code;
    public String message;
    public int thirdSdkErrorCode;
    public String thirdSdkErrorMessage;

    /** The stand-in is its own ad network, so the third-party code and message equal its own. */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
        this.thirdSdkErrorCode = code;
        this.thirdSdkErrorMessage = message;
    }
}
