package ads.internal.formats;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import vendor.mobile.sdk.ads.api.info.AppInfo;
import vendor.mobile.sdk.ads.api.mediation.MediationAdapter;
import vendor.mobile.sdk.ads.api.mediation.MediationExtras;
import vendor.mobile.sdk.ads.api.mediation.customevent.CustomEvent;

/**
 * Top-level object for single request data points, read from an {@link AdRequestBuilder}.
 */
@KeepClass
public final class AdRequestParams {

    public final Date birthday;
    public final String contentUrl;
    public final int gender;
    public final Set<String> keywords;
    public final Location location;
    public final boolean testing;
    public final Bundle extras;
    public final Map<Class<? extends MediationExtras>, MediationExtras> mediationExtras;
    public final String requestAgent;
    public final String publisherProvidedId;
    public final AppInfo appInfo;
    public final int sdkVersion;
    public final Set<String> testDeviceIds;
    public final Bundle customTargeting;
    public final Set<String> neighboringUrls;
    public final boolean designedForChildren;
    public final TrackingInfo trackingInfo;
    public final int requestType;
    public final String requestId;

    public AdRequestParams(AdRequestBuilder builder) {
        // Delegates with a null AppInfo, so getAppInfo returns null for requests built this way.
        this(builder, null);
    }

    /**
     * @return The user's birthday.
     */
    @Deprecated
    public final Date getBirthday() {
        return this.birthday;
    }

    public final String getContentUrl() {
        return this.contentUrl;
    }

    /**
     * @param cls The custom event class.
     * @return The Bundle stored for that class inside the custom event adapter's bundle,
     * or {@code null} if there is no custom event adapter bundle.
     */
    public final Bundle getCustomEventExtras(Class<? extends CustomEvent> cls) {
        // Custom event bundles sit one level down, inside the adapter bundle under this fixed key.
        // If that outer bundle is absent, the result is null.
        Bundle bundle = this.extras.getBundle("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter");
        return bundle != null ? bundle.getBundle(cls.getName()) : null;
    }

    public final Bundle getCustomTargeting() {
        return this.customTargeting;
    }

    /**
     * @return The user's gender.
     */
    @Deprecated
    public final int getGender() {
        return this.gender;
    }

    /**
     * @return The keywords of the request.
     * This set is immutable.
     */
    public final Set<String> getKeywords() {
        return this.keywords;
    }

    /**
     * @return The user's location.
     */
    public final Location getLocation() {
        return this.location;
    }

    public final boolean isTesting() {
        return this.testing;
    }

    @Nullable
    public final String getRequestId() {
        return requestId;
    }

    /**
     * @param cls The {@link MediationExtras} implementation class.
     * @return The mediation extras registered for that class.
     */
    @Deprecated
    public final <T extends MediationExtras> T getMediationExtra(Class<T> cls) {
        // Returns null when cls has no entry. The cast is unchecked, so a wrongly typed value
        // fails only where the caller uses it.
        return (T) this.mediationExtras.get(cls);
    }

    /**
     * @param cls The adapter class.
     * @return The Bundle stored under the class name.
     */
    public final Bundle getNetworkExtras(Class<? extends MediationAdapter> cls) {
        // Returns null when no bundle was stored under the adapter's class name.
        return this.extras.getBundle(cls.getName());
    }

    public final String getRequestAgent() {
        return this.requestAgent;
    }

    /**
     * @return Whether the request is flagged as designed for children.
     */
    @Deprecated
    public final boolean isDesignedForChildren() {
        return this.designedForChildren;
    }

    /**
     * <p>Returns {@code true} if the given {@code Context}'s device is a test device.
     */
    public final boolean isTestDevice(Context context) {
        Set<String> set = this.testDeviceIds;
        StrictModeGuard.enforce();
        // The device id is hashed before the lookup, so testDeviceIds must hold hashed ids for a
        // match.
        return set.contains(HashUtils.hashedDeviceId(context));
    }

    public final String getPublisherProvidedId() {
        return this.publisherProvidedId;
    }

    /**
     * @return The {@link AppInfo} passed to the constructor, or {@code null}.
     */
    public final AppInfo getAppInfo() {
        return this.appInfo;
    }

    /**
     * @return The mediation extras.
     */
    public final Map<Class<? extends MediationExtras>, MediationExtras> getMediationExtras() {
        return this.mediationExtras;
    }

    public final Bundle getExtras() {
        return this.extras;
    }

    public final int getSdkVersion() {
        return this.sdkVersion;
    }

    /**
     * @return The set of neighboring content URLs added to the ad request.
     */
    public final Set<String> getNeighboringUrls() {
        return this.neighboringUrls;
    }

    /**
     * The four collections are unmodifiable views over the builder's own sets and map, so later
     * changes to the builder still show through. The builder must supply them non-null, because
     * wrapping null throws. Both Bundles are kept as given and stay mutable.
     */
    public AdRequestParams(AdRequestBuilder builder, AppInfo appInfo) {
        this.birthday = AdRequestBuilder.birthdayOf(builder);
        this.contentUrl = AdRequestBuilder.contentUrlOf(builder);
        this.gender = AdRequestBuilder.genderOf(builder);
        this.keywords = Collections.unmodifiableSet(AdRequestBuilder.keywordsOf(builder));
        this.location = AdRequestBuilder.locationOf(builder);
        this.testing = AdRequestBuilder.testingOf(builder);
        this.extras = AdRequestBuilder.extrasOf(builder);
        this.mediationExtras = Collections.unmodifiableMap(AdRequestBuilder.mediationExtrasOf(builder));
        this.requestAgent = AdRequestBuilder.requestAgentOf(builder);
        this.publisherProvidedId = AdRequestBuilder.publisherProvidedIdOf(builder);
        this.appInfo = appInfo;
        this.sdkVersion = AdRequestBuilder.sdkVersionOf(builder);
        this.testDeviceIds = Collections.unmodifiableSet(AdRequestBuilder.testDeviceIdsOf(builder));
        this.customTargeting = AdRequestBuilder.customTargetingOf(builder);
        this.neighboringUrls = Collections.unmodifiableSet(AdRequestBuilder.neighboringUrlsOf(builder));
        this.designedForChildren = AdRequestBuilder.designedForChildrenOf(builder);
        // No constructor sets trackingInfo, so it is always null.
        this.trackingInfo = null;
        this.requestType = AdRequestBuilder.requestTypeOf(builder);
        this.requestId = AdRequestBuilder.requestIdOf(builder);
    }

    /**
     * @return The ad request type.
     */
    public final int getRequestType() {
        return this.requestType;
    }
}
