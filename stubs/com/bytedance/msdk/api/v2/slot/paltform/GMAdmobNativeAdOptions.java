// Stand-in for the GroMore ad SDK (not served): AdMob native options of an ad slot
// (the real package is spelled "paltform").
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdmobNativeAdOptions {
}
