// Stand-in for the (unserved) ad SDK internals: a clock (also a TimeSource).
package ads.common.util;

public interface Clock extends TimeSource {}
