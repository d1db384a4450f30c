// Stand-in for the (unserved) ad SDK internals: a part of the app component.
package ads.internal.formats;

public class f00 {}
