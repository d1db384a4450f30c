// Stand-in for the GroMore ad SDK (not served): loads express native ads for one ad unit.
// An empty or blank ad unit id fails the load (onAdLoadedFail, code 1); any other id gets the
// slot's ad count (at least 1) of GMNativeAd objects. Callbacks are posted to the main thread.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd {
    static final int ERROR_NO_AD_UNIT_ID = 1;

    private final Context context;
    private final String adUnitId;
    private final List<GMAdEcpmInfo> cacheList = new ArrayList<>();
    private final List<String> adLoadInfoList = new ArrayList<>();

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(final GMAdSlotNative adSlot, final GMNativeAdLoadCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            adLoadInfoList.add("load failed: no ad unit id");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onAdLoadedFail(new AdError(ERROR_NO_AD_UNIT_ID, "ad unit id is empty"));
                }
            });
            return;
        }
        final List<GMNativeAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
            GMAdEcpmInfo info = new GMAdEcpmInfo(GMAdEcpmInfo.STAND_IN_PLATFORM_ID, adUnitId, "0");
            cacheList.add(info);
            ads.add(new GMNativeAd(context, info, adSlot.getWidth(), adSlot.getHeight()));
        }
        adLoadInfoList.add("loaded " + ads.size() + " ad(s) for " + adUnitId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(ads);
            }
        });
    }

    /** No multi-level bidding in the stand-in. */
    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return new ArrayList<>();
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return new ArrayList<>(cacheList);
    }

    public List<String> getAdLoadInfoList() {
        return new ArrayList<>(adLoadInfoList);
    }
}
