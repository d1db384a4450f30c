// Stand-in for the (unserved) ad SDK internals: the builder an AdRequestParams reads; collections start empty, numbers at -1.
package ads.internal.formats;

import android.location.Location;
import android.os.Bundle;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import vendor.mobile.sdk.ads.api.mediation.MediationExtras;

/**
 * In this stub every field is public with a fixed default: ints start at -1, collections and
 * Bundles start empty, and the rest are unset. Each static accessor returns the field itself, so
 * callers share the live mutable collections.
 */
public class AdRequestBuilder {
  public Date birthday;
  public String contentUrl;
  public int gender = -1;
  public final Set<String> keywords = new HashSet<>();
  public Location location;
  public boolean testing;
  public final Bundle extras = new Bundle();
  public final Map<Class<? extends MediationExtras>, MediationExtras> mediationExtras = new HashMap<>();
  public String requestAgent;
  public String publisherProvidedId;
  public int sdkVersion = -1;
  public final Set<String> testDeviceIds = new HashSet<>();
  public final Bundle customTargeting = new Bundle();
  public final Set<String> neighboringUrls = new HashSet<>();
  public boolean designedForChildren;
  public int requestType = -1;
  public String requestId;

  public static Date birthdayOf(AdRequestBuilder b) { return b.birthday; }

  public static String contentUrlOf(AdRequestBuilder b) { return b.contentUrl; }

  public static int genderOf(AdRequestBuilder b) { return b.gender; }

  public static Set<String> keywordsOf(AdRequestBuilder b) { return b.keywords; }

  public static Location locationOf(AdRequestBuilder b) { return b.location; }

  public static boolean testingOf(AdRequestBuilder b) { return b.testing; }

  public static Bundle extrasOf(AdRequestBuilder b) { return b.extras; }

  public static Map<Class<? extends MediationExtras>, MediationExtras> mediationExtrasOf(AdRequestBuilder b) { return b.mediationExtras; }

  public static String requestAgentOf(AdRequestBuilder b) { return b.requestAgent; }

  public static String publisherProvidedIdOf(AdRequestBuilder b) { return b.publisherProvidedId; }

  public static int sdkVersionOf(AdRequestBuilder b) { return b.sdkVersion; }

  public static Set<String> testDeviceIdsOf(AdRequestBuilder b) { return b.testDeviceIds; }

  public static Bundle customTargetingOf(AdRequestBuilder b) { return b.customTargeting; }

  public static Set<String> neighboringUrlsOf(AdRequestBuilder b) { return b.neighboringUrls; }

  public static boolean designedForChildrenOf(AdRequestBuilder b) { return b.designedForChildren; }

  public static int requestTypeOf(AdRequestBuilder b) { return b.requestType; }

  public static String requestIdOf(AdRequestBuilder b) { return b.requestId; }
}
