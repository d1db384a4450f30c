/*
 * Shows a rewarded video through the mediation SDK behind a non-cancelable loading dialog and
 * reports the outcome through RewardVideoCallback. startRewardVideo stores the context, sets the
 * slot id and shows the dialog. It then loads at once, or from configCallback when the SDK config
 * is missing. Every load outcome closes the dialog. Once the video is cached, rewardAdListener is
 * attached and the ad is shown right away. That listener turns close, completion and any show or
 * video failure into callback calls, which are skipped while no callback is set.
 */
package com.sytarix.guagua.common.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.msdk.adapter.TToast;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.sytarix.guagua.R;
import com.sytarix.guagua.common.utils.LoadingDialog;

import e.l.a.a.a.l_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance drives one video at a time: each start replaces the context and dialog, and each
 * load replaces rewardAd.
 */
public class StimulateVideoAd {
    public LoadingDialog loadingDialog;
    /**
     * Cast to Activity both to create the ad and to show it, so it must be an Activity.
     */
    public Context context;
    public String logTag = "StimulateVideoAd";
    public GMRewardAd rewardAd;
    /**
     * Set to true after a load or cache success and to false after a load failure.
     */
    public boolean adLoaded;
    public String adSlotId;
    /**
     * May be null; every place that forwards an event checks it, so call setCallback before
     * starting in order to receive events.
     */
    public RewardVideoCallback callback;

    //请求广告
    private void loadRewardVideo(String adSlotId, int orientation) {
        //创建广告实例
        rewardAd = new GMRewardAd((Activity) context, adSlotId);

        //GroMore配置平台自定义参数
        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", "pangle media_extra");  //代表穿山甲广告位上获取的mediaExtra
        customData.put("gdt", "gdt custom data"); //代表优量汇广告位上配置的自定义键值对
        customData.put("ks", "ks custom data"); //代表快手广告位上配置的自定义键值对

        //创建广告请求参数AdSlot
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                .setUseSurfaceView(true)
                .setOrientation(orientation) //期望视频的播放方向
                .build();

        //加载广告
        rewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                //load 广告成功回调
                adLoaded = true;
                // The dialog is closed on both load and cache success, so it goes away with
                // whichever comes first; the ad is shown only from onRewardVideoCached.
                dismissLoading();
                List<GMAdEcpmInfo> showEcpmInfos = rewardAd.getMultiBiddingEcpm();
                if (showEcpmInfos != null) {
                    for (GMAdEcpmInfo info : showEcpmInfos) {
                        Log.e(logTag, "***多阶+client相关信息*** AdNetworkPlatformId" + info.getAdNetworkPlatformId() + "  AdNetworkRitId:" + info.getAdNetworkRitId() + "  ReqBiddingType:" + info.getReqBiddingType() + "  PreEcpm:" + info.getPreEcpm() + "  LevelTag:" + info.getLevelTag() + "  ErrorMsg:" + info.getErrorMsg());
                    }
                }

                // Logs the best-priced entry; like the lists around it, this is diagnostic output
                // only.
                GMAdEcpmInfo bestEcpm = rewardAd.getBestEcpm();
                if (bestEcpm != null) {
                    Log.e(logTag, "***实时填充/缓存池中价格最优的代码位信息*** AdNetworkPlatformId" + bestEcpm.getAdNetworkPlatformId() + "  AdNetworkRitId:" + bestEcpm.getAdNetworkRitId() + "  ReqBiddingType:" + bestEcpm.getReqBiddingType() + "  PreEcpm:" + bestEcpm.getPreEcpm() + "  LevelTag:" + bestEcpm.getLevelTag() + "  ErrorMsg:" + bestEcpm.getErrorMsg());
                }
                List<GMAdEcpmInfo> list = rewardAd.getCacheList();
                if (list != null) {
                    for (GMAdEcpmInfo info : list) {
                        Log.e(logTag, "***缓存池的全部信息*** AdNetworkPlatformId" + info.getAdNetworkPlatformId() + "  AdNetworkRitId:" + info.getAdNetworkRitId() + "  ReqBiddingType:" + info.getReqBiddingType() + "  PreEcpm:" + info.getPreEcpm() + "  LevelTag:" + info.getLevelTag() + "  ErrorMsg:" + info.getErrorMsg());
                    }
                }
                Log.e(logTag, "load RewardVideo ad success !" + rewardAd.isReady());
                if (rewardAd != null) {
                    Log.d(logTag, "reward ad loadinfos: " + rewardAd.getAdLoadInfoList());
                }
            }

            @Override
            public void onRewardVideoCached() {
                //缓存成功后直接展示广告
                Log.d(logTag, "onRewardVideoCached....缓存成功" + rewardAd.isReady());
                adLoaded = true;
                dismissLoading();
                // The listener is attached before showRewardAd, so show, close and reward events
                // reach rewardAdListener.
                rewardAd.setRewardAdListener(rewardAdListener);
                rewardAd.showRewardAd((Activity)context);
                Logger.e(logTag, "adNetworkPlatformId: " + rewardAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + rewardAd.getAdNetworkRitId() + "   preEcpm: " + rewardAd.getPreEcpm());
            }

            // A load failure closes the dialog and is reported as a play failure.
            @Override
            public void onRewardVideoLoadFail(AdError error) {
                adLoaded = false;
                dismissLoading();
                Log.e(logTag, "load RewardVideo ad error : " + error.code + ", " + error.message);
                if (rewardAd != null) {
                    Log.d(logTag, "reward ad loadinfos: " + rewardAd.getAdLoadInfoList());
                }
                if (callback != null) {
                    callback.onAdPlayFailed();
                }
            }
        });
    }

    /**
     * Turns SDK playback events into RewardVideoCallback calls; show, click, reward-verify and
     * skip events go no further than the log.
     */
    public GMRewardedAdListener rewardAdListener = new GMRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            Log.d(logTag, "onRewardedAdShow");

        }

        @Override
        public void onRewardedAdShowFail(AdError error) {
            // The defaults of 0 and empty text apply when the SDK passes no error, so the toast
            // and log still print.
            int errCode = 0;
            String errMsg = "";
            if (error != null) {
                errCode = error.thirdSdkErrorCode;
                errMsg = error.thirdSdkErrorMessage;
            }
            TToast.show(context, "激励onRewardedAdShowFail！ errCode: " + errCode + ", errMsg: " + errMsg);
            Log.d(logTag, "onRewardedAdShowFail, errCode: " + errCode + ", errMsg: " + errMsg);
            if (callback != null) {
                callback.onAdPlayFailed();
            }
        }

        @Override
        public void onRewardClick() {
            Log.d(logTag, "onRewardClick");

        }

        // Forwarded on every close, independent of onVideoComplete; a caller that needs completion
        // must track that callback separately.
        @Override
        public void onRewardedAdClosed() {
            Log.d(logTag, "onRewardedAdClosed");
            if (callback != null) {
                callback.onAdClose();
            }
        }

        @Override
        public void onVideoComplete() {
            Log.d(logTag, "onVideoComplete");
            if (callback != null) {
                callback.onVideoComplete();
            }
        }


        @Override
        public void onVideoError() {
            Log.d(logTag, "onVideoError");
            TToast.show(context, "激励onVideoError！");
            if (callback != null) {
                callback.onAdPlayFailed();
            }
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {

            Map customData = rewardItem.getCustomData();
            if (null != customData) {
                String adnName = (String) customData.get("adnName");
                // A null adnName is mapped to an empty string because switching on a null String
                // throws NullPointerException; only the gdt case logs its transId.
                switch (adnName == null ? "" : adnName) {
                    case "gdt":
                        Logger.d(logTag, "rewardItem gdt: " + customData.get("transId"));
                        break;
                    default:
                        break;
                }
            }
            Log.d(logTag, "onRewardVerify");
        }

        @Override
        public void onSkippedVideo() {

        }
    };

    /**
     * 获取config配置回调
     */
    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(logTag, "load ad 在config 回调中加载广告");
            // Loads with the slot id that startRewardVideo set before registering this callback,
            // and with the same orientation value 1 as the direct path.
            loadRewardVideo(adSlotId, 1);
        }
    };

    /**
     * 关闭广告的加载进度框
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Must be called with an Activity; the dialog is shown before loading so it covers the wait,
     * and the load callbacks dismiss it.
     */
    public void startRewardVideo(Context context) {
        this.context = context;
        adSlotId = "YOUR_REWARD_AD_SLOT_ID";
        loadingDialog = new LoadingDialog(context, R.style.LoadingDialog);
        // Not cancelable: the back key does not close it, so only dismissLoading does.
        loadingDialog.setCancelable(false);
        showLoadingDialog();
        //判断config配置是否存在，存在，直接加载广告，不存在，请求config配置，在config回调中加载广告
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(logTag, "load ad 当前config配置存在，直接加载广告");
            loadRewardVideo(adSlotId, 1);
        } else {
            Log.e(logTag, "load ad 当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    public void setCallback(RewardVideoCallback callback) {
        this.callback = callback;
    }

    /**
     * Does nothing when the dialog is absent or already showing; the show itself runs inside the
     * Runnable passed to l_2.a.
     */
    public void showLoadingDialog() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            l_2.a(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.show();
                }
            });
        }
    }

    /**
     * onAdPlayFailed covers a load failure, a show failure and a video error.
     */
    public interface RewardVideoCallback {
        void onAdClose();

        void onVideoComplete();

        void onAdPlayFailed();
    }
}
