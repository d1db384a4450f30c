// Stand-in for the (unserved) ad SDK internals: an operation timed by a request clock.
package ads.internal.formats;

public class ClockedOperation {
  public final RequestClock clock;

  public ClockedOperation(RequestClock clock) { this.clock = clock; }
}
