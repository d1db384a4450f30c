// Stand-in for the (unserved) ad SDK internals: a mediation adapter.
package vendor.mobile.sdk.ads.api.mediation;

public interface MediationAdapter {}
