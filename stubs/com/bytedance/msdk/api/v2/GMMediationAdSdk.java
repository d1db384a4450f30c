// Stand-in for the GroMore ad SDK (not served): SDK entry point. initialize records the config
// and marks it loaded; a registered config callback is told (posted to the main thread).
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GMMediationAdSdk {
    private static volatile GMAdConfig config;

    public static void initialize(Context context, GMAdConfig adConfig) {
        config = adConfig;
    }

    /** The stand-in serves no Unity ads, so there is nothing to set up. */
    public static void initUnityForBanner(Activity activity) {
    }

    /** True once initialize has run. */
    public static boolean configLoadSuccess() {
        return config != null;
    }

    /** The stand-in's config needs no download: the callback is posted at once. */
    public static void registerConfigCallback(final GMSettingConfigCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.configLoad();
            }
        });
    }
}
