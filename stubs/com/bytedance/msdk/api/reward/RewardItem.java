// Stand-in for the GroMore ad SDK (not served): the reward granted after a rewarded video.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public class RewardItem {
    private final Map<String, Object> customData;

    public RewardItem(Map<String, Object> customData) {
        this.customData = customData;
    }

    /** Holds at least "adnName", the network that served the ad. */
    public Map<String, Object> getCustomData() {
        return customData;
    }
}
