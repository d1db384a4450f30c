// Stand-in for the GroMore ad SDK (not served): one loaded express native ad. Its view is a
// plain TextView reading "Ad"; render() reports the slot's image size (or -1 x -2, "size
// yourself", when the slot gave none); onAdShow fires when the view is first attached and
// onAdClick when it is clicked. It is an image ad: the video listener is never called.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

public class GMNativeAd {
    private final GMAdEcpmInfo info;
    private final float width;
    private final float height;
    private final TextView expressView;
    private GMNativeExpressAdListener nativeAdListener;
    private GMDislikeCallback dislikeCallback;
    private GMVideoListener videoListener;
    private boolean shown;

    GMNativeAd(Context context, GMAdEcpmInfo info, int width, int height) {
        this.info = info;
        boolean sized = width > 0 && height > 0;
        this.width = sized ? width : -1f;
        this.height = sized ? height : -2f;
        expressView = new TextView(context);
        expressView.setText("Ad");
        expressView.setGravity(Gravity.CENTER);
        expressView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown && nativeAdListener != null) {
                    shown = true;
                    nativeAdListener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        expressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nativeAdListener != null) {
                    nativeAdListener.onAdClick();
                }
            }
        });
    }

    public int getAdNetworkPlatformId() {
        return info.getAdNetworkPlatformId();
    }

    public String getAdNetworkRitId() {
        return info.getAdNetworkRitId();
    }

    public String getPreEcpm() {
        return info.getPreEcpm();
    }

    public boolean hasDislike() {
        return true;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.nativeAdListener = listener;
    }

    public void setVideoListener(GMVideoListener listener) {
        this.videoListener = listener;
    }

    public View getExpressView() {
        return expressView;
    }

    /** Posts onRenderSuccess to the listener set at that time. */
    public void render() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (nativeAdListener != null) {
                    nativeAdListener.onRenderSuccess(width, height);
                }
            }
        });
    }
}
