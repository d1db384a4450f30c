// Stand-in for the (unserved) ad SDK internals: a clock (joined: a TimeSource).
package ads.common.util;

public interface Clock extends TimeSource {}
