// Stand-in for the (unserved) ad SDK internals: a time source in milliseconds.
package ads.common.util;

public interface TimeSource {
  long currentTime();
}
