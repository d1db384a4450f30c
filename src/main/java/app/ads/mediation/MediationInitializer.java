/*
 * Configures and starts the mediation ad SDK behind a static flag. initAds delegates to initSdk,
 * which builds a config through buildConfig (device id from getAndroidId, plus a privacy callback)
 * and initializes the SDK only while sdkInitialized is false. Banner support for Unity is started
 * separately through initBannerUnity.
 */
package app.ads.mediation;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

public class MediationInitializer {

    /**
     * Set only after initialize returns, and never reset, so every later initSdk call does
     * nothing.
     */
    public static boolean sdkInitialized = false;

    /**
     * Builds a fresh config on each call; the device id is looked up each time.
     */
    public static GMAdConfig buildConfig(Context context) {
        return new GMAdConfig.Builder()
                .setAppId("YOUR_APP_ID")
                .setAppName("步小宝Android")
                .setDebug(true)
                .setPublisherDid(getAndroidId(context))
                .setOpenAdnTest(false)
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false)
                        .setTitleBarTheme(1)
                        .setAllowShowNotify(true)
                        .setAllowShowPageWhenScreenLock(true)
                        .setDirectDownloadNetworkType(4, 3)
                        .setIsUseTextureView(true)
                        .setNeedClearTaskReset()
                        .build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        // Tells the SDK it may read phone state.
                        return true;
                    }

                    @Override
                    public String getMacAddress() {
                        // MAC address is not provided
                        return "";

                    }
                }).build();
    }

    public static void initSdk(@NonNull Context context) {
        if (!sdkInitialized) {
            // If initialize throws, the flag stays false and the next call tries again.
            GMMediationAdSdk.initialize(context, buildConfig(context));
            sdkInitialized = true;
        }
    }

    public static String getAndroidId(Context context) {
        // Stays null when the lookup throws, so callers and the config may receive null.
        String androidId = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            androidId = Settings.System.getString(resolver, Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }

    public static void initAds(Context context){
        initSdk(context);
    }

    /**
     * Needs an Activity rather than a Context and does not check sdkInitialized.
     */
    public static void initBannerUnity(Activity activity) {
        GMMediationAdSdk.initUnityForBanner(activity);
    }

}
