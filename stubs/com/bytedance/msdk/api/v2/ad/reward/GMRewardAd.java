// Stand-in for the GroMore ad SDK (not served): one rewarded video for one ad unit.
// loadAd with an empty or blank ad unit id fails (onRewardVideoLoadFail, code 1); any other id
// posts onRewardVideoAdLoad then onRewardVideoCached. showRewardAd plays the loaded ad once,
// posting onRewardedAdShow, onVideoComplete, onRewardVerify and onRewardedAdClosed in that
// order; showing an ad that is not ready (not loaded, or already shown) posts
// onRewardedAdShowFail (code 2). Callbacks go to the main thread.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GMRewardAd {
    static final int ERROR_NO_AD_UNIT_ID = 1;
    static final int ERROR_NOT_READY = 2;

    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> adLoadInfoList = new ArrayList<>();
    private GMAdEcpmInfo loadedInfo;
    private boolean shown;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, final GMRewardedAdLoadCallback callback) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            adLoadInfoList.add("load failed: no ad unit id");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onRewardVideoLoadFail(new AdError(ERROR_NO_AD_UNIT_ID, "ad unit id is empty"));
                }
            });
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadedInfo = new GMAdEcpmInfo(GMAdEcpmInfo.STAND_IN_PLATFORM_ID, adUnitId, "0");
                shown = false;
                adLoadInfoList.add("loaded " + adUnitId);
                callback.onRewardVideoAdLoad();
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onRewardVideoCached();
            }
        });
    }

    /** No multi-level bidding in the stand-in. */
    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return new ArrayList<>();
    }

    public GMAdEcpmInfo getBestEcpm() {
        return loadedInfo;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        List<GMAdEcpmInfo> list = new ArrayList<>();
        if (isReady()) {
            list.add(loadedInfo);
        }
        return list;
    }

    public boolean isReady() {
        return loadedInfo != null && !shown;
    }

    public List<String> getAdLoadInfoList() {
        return new ArrayList<>(adLoadInfoList);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        if (!isReady()) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onRewardedAdShowFail(new AdError(ERROR_NOT_READY, "ad is not ready"));
                }
            });
            return;
        }
        shown = true;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardedAdShow();
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoComplete();
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> customData = new HashMap<>();
                customData.put("adnName", "standin");
                listener.onRewardVerify(new RewardItem(customData));
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardedAdClosed();
            }
        });
    }

    public int getAdNetworkPlatformId() {
        return loadedInfo != null ? loadedInfo.getAdNetworkPlatformId() : -1;
    }

    public String getAdNetworkRitId() {
        return loadedInfo != null ? loadedInfo.getAdNetworkRitId() : null;
    }

    public String getPreEcpm() {
        return loadedInfo != null ? loadedInfo.getPreEcpm() : null;
    }

    /** Runs the event on the main thread if a listener is set by then. */
    private void post(final Runnable event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    event.run();
                }
            }
        });
    }
}
