// Stand-in for the (unserved) ad SDK internals: the default app handler.
package ads.internal.formats;

public class gz implements b00.a_2 {}
