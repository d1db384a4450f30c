// Stand-in for the (unserved) ad SDK internals: marks SDK-internal API.
package ads.internal.formats;

public @interface InternalApi {}
