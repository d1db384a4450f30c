// Stand-in for the GroMore ad SDK (not served): price/source details of one loaded ad.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    /** Platform id 0: the ad was served by this stand-in, not by a real ad network. */
    public static final int STAND_IN_PLATFORM_ID = 0;

    private final int adNetworkPlatformId;
    private final String adNetworkRitId;
    private final String preEcpm;

    public GMAdEcpmInfo(int adNetworkPlatformId, String adNetworkRitId, String preEcpm) {
        this.adNetworkPlatformId = adNetworkPlatformId;
        this.adNetworkRitId = adNetworkRitId;
        this.preEcpm = preEcpm;
    }

    public int getAdNetworkPlatformId() {
        return adNetworkPlatformId;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    /** 0: a plain waterfall request (no bidding). */
    public int getReqBiddingType() {
        return 0;
    }

    public String getPreEcpm() {
        return preEcpm;
    }

    public String getLevelTag() {
        return "";
    }

    public String getErrorMsg() {
        return "";
    }
}
