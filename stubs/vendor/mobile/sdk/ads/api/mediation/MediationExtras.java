// Stand-in for the (unserved) ad SDK internals: mediation extras.
package vendor.mobile.sdk.ads.api.mediation;

public interface MediationExtras {}
