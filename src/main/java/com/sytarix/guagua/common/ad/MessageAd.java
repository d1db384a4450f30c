/*
 * Loads a native express ad for one slot through the mediation SDK and puts its rendered view into
 * a given FrameLayout. A caller runs load with a context, a slot id and a container. These are
 * stored in fields that loadAd and its callbacks read later. Loading starts at once when the SDK
 * config is present, or else from configCallback once the config arrives. After a load, the
 * bidding and cache info is logged, and only the first ad in the list gets dislike, express and
 * video listeners and is rendered. On render success the ad view is sized and swapped into the
 * container, replacing whatever the container held.
 */
package com.sytarix.guagua.common.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.List;

import app.web.util.DisplayUtils;

/**
 * Holds one load at a time: calling load again overwrites the context, slot and container, and
 * nativeAd is replaced each time loadAd runs.
 */
public class MessageAd {

    /**
     * Must be an Activity when the loaded ad offers dislike, because it is cast to Activity there;
     * it also supplies the display metrics used for sizing.
     */
    public Context context;
    public GMUnifiedNativeAd nativeAd;
    /**
     * Receives the rendered ad view; when it is null, a render success is only logged.
     */
    public FrameLayout container;
    public String slotId;
    public String tag = "MessageAd";

    public MessageAd(){

    }

    /**
     * Registered by load only when the SDK config is not yet loaded; it runs loadAd with the
     * fields that load set before registering it.
     */
    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(tag, "load ad 在config 回调中加载广告");
            loadAd();
        }
    };

    /**
     * Builds the slot request and starts the asynchronous load; it reads context and slotId, so
     * load must set them first.
     */
    private void loadAd() {
        nativeAd = new GMUnifiedNativeAd(context, slotId);

        // The ad network logo is 40 x 13 dp, pinned to the top-right corner of the ad; at density
        // 3.0 that is 120 x 39 px.
        int width = DisplayUtils.dpToPx(context,40.0F);
        int height = DisplayUtils.dpToPx(context,13.0F);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.RIGHT | Gravity.TOP);

        GMAdSlotGDTOption.Builder gmAdSlotGDTOptionBuilder = GMAdOptionUtil.getGMAdSlotGDTOption();
        gmAdSlotGDTOptionBuilder.setNativeAdLogoParams(params);

        // Requests an ad count of 3 and style type 1, with an image size of the full screen width
        // in pixels by 340.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(gmAdSlotGDTOptionBuilder.build())

                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(1)
                .setImageAdSize(DisplayUtils.screenWidth(context),340)
                .setAdCount(3)
                .build();

        new AdSlot.Builder().setAdCount(2);

        nativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // The bidding and cache-pool lists are only logged; neither one affects which ad
                // is shown.
                List<GMAdEcpmInfo> list = nativeAd.getMultiBiddingEcpm();
                if (list != null) {
                    for (GMAdEcpmInfo adEcpmInfo : list) {
                        Log.e(tag, "***多阶+client相关信息*** AdNetworkPlatformId" + adEcpmInfo.getAdNetworkPlatformId() + "  AdNetworkRitId:" + adEcpmInfo.getAdNetworkRitId()
                                + "  ReqBiddingType:" + adEcpmInfo.getReqBiddingType() + "  PreEcpm:" + adEcpmInfo.getPreEcpm() + "  LevelTag:" + adEcpmInfo.getLevelTag()
                                + "  ErrorMsg:" + adEcpmInfo.getErrorMsg());
                    }
                }
                List<GMAdEcpmInfo> adEcpmInfos = nativeAd.getCacheList();
                if (adEcpmInfos != null) {
                    for (GMAdEcpmInfo adEcpmInfo : adEcpmInfos) {
                        Log.e(tag, "   ");
                        Log.e(tag, "***缓存池的全部信息*** AdNetworkPlatformId" + adEcpmInfo.getAdNetworkPlatformId() + "  AdNetworkRitId:" + adEcpmInfo.getAdNetworkRitId()
                                + "  ReqBiddingType:" + adEcpmInfo.getReqBiddingType() + "  PreEcpm:" + adEcpmInfo.getPreEcpm() + "  LevelTag:" + adEcpmInfo.getLevelTag()
                                + "  ErrorMsg:" + adEcpmInfo.getErrorMsg());
                    }
                }
                if (ads != null && !ads.isEmpty()) {
                    for (GMNativeAd gmAd :ads) {
                        Log.e(tag, "   ");
                        Log.e(tag, "adNetworkPlatformId: " + gmAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + gmAd.getAdNetworkRitId() + "   preEcpm: " + gmAd.getPreEcpm());
                    }

                    if (ads.size() > 0) {

                        // Only this first ad is wired up and rendered; the other ads in the list
                        // are only logged above.
                        final GMNativeAd gmNativeAd = ads.get(0);
                        if (gmNativeAd.hasDislike()) {
                            // The cast requires context to be an Activity; any other Context type
                            // throws ClassCastException here.
                            gmNativeAd.setDislikeCallback((Activity) context,new GMDislikeCallback() {
                                @Override
                                public void onSelected(int position, String value) {
                                }

                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onCancel() {
                                    Log.d(tag, "dislike 点击了取消");
                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }
                        // Listeners are attached before render() is called below, so the render
                        // result is delivered to this listener.
                        gmNativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
                            @Override
                            public void onAdShow() {
                                Log.d(tag, "onAdShow");
                            }

                            @Override
                            public void onAdClick() {
                                Log.d(tag, "onAdClick");
                            }

                            @Override
                            public void onRenderSuccess(float width, float height) {
                                Log.d(tag, "onRenderSuccess");
                                if (container != null) {
                                    View adView = gmNativeAd.getExpressView();
                                    int validWidth;
                                    int validHeight;
                                    // a size of -1 x -2 lets the view size itself
                                    if (width == -1.0F && height == -2.0F) {
                                        validWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                                        validHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    } else {
                                        // Otherwise the view spans the screen width and keeps the
                                        // reported aspect ratio: a 300 x 150 render on a 1080 px
                                        // screen gives 1080 x 540, and the int cast truncates any
                                        // fraction.
                                        validWidth = DisplayUtils.screenWidth(context);
                                        validHeight = (int) (validWidth * height / width);
                                    }

                                    if (adView != null) {
                                        // Detaching first matters because addView rejects a view
                                        // that already has a parent, which this view may have from
                                        // an earlier placement.
                                        DisplayUtils.doDetachFromParent(adView);
                                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(validWidth, validHeight);
                                        // Clears any earlier ad so the container holds only this
                                        // view.
                                        container.removeAllViews();
                                        container.addView(adView, layoutParams);
                                    }

                                }
                            }

                            @Override
                            public void onRenderFail(View view, String msg, int code) {
                                Log.d(tag, "onRenderFail   code=" + code + ",msg=" + msg);
                            }
                        });

                        gmNativeAd.setVideoListener(new GMVideoListener() {
                            @Override
                            public void onVideoError(AdError adError) {
                                Log.d(tag, "onVideoError");
                            }

                            @Override
                            public void onVideoStart() {
                                Log.d(tag, "onVideoStart");
                            }

                            @Override
                            public void onVideoPause() {
                                Log.d(tag, "onVideoPause");
                            }

                            @Override
                            public void onVideoResume() {
                                Log.d(tag, "onVideoResume");
                            }

                            @Override
                            public void onVideoCompleted() {
                                Log.d(tag, "onVideoCompleted");
                            }
                        });

                        // Starts rendering; the result arrives in onRenderSuccess or onRenderFail
                        // above.
                        gmNativeAd.render();

                    } else {
                        if (nativeAd != null) {
                            Log.d(tag, "feed adLoadInfos: " + nativeAd.getAdLoadInfoList().toString());
                        }
                    }
                } else {
                    Log.e(tag, "on FeedAdLoaded: ad is null!");
                }
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                // A failed load is only logged; the container keeps whatever it showed before.
                Log.e(tag, "load feed ad error : " + adError.code + ", " + adError.message);
                if (nativeAd != null) {
                    Log.d(tag, "feed adLoadInfos: " + nativeAd.getAdLoadInfoList().toString());
                }
            }
        });
    }

    /**
     * Entry point: the arguments are stored before any load starts, because loadAd and the
     * callbacks read them from the fields.
     */
    public void load(Context context, String slotId, FrameLayout container) {
        this.context = context;
        this.slotId = slotId;
        this.container = container;

        // When the config is present the load starts now; otherwise it waits for configCallback.
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(tag, "load ad 当前config配置存在，直接加载广告");
            loadAd();
        } else {
            Log.e(tag, "load ad 当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }
}
