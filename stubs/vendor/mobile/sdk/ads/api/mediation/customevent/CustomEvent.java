// Stand-in for the (unserved) ad SDK internals: a custom event.
package vendor.mobile.sdk.ads.api.mediation.customevent;

public interface CustomEvent {}
