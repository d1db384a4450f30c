// Stand-in for the GroMore ad SDK (not served): what the app lets the ad SDK read.
package com.bytedance.msdk.api.v2;

public abstract class GMPrivacyConfig {
    public abstract boolean isCanUsePhoneState();

    public abstract String getMacAddress();
}
