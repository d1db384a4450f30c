// Stand-in for the (unserved) ad SDK internals: factory of RequestClock.
package ads.internal.formats;

public class RequestClockFactory {
  public static in1<RequestClock> create(EnvironmentModule m, Provider<RequestEnvironment> e) { return RequestClock::new; }
}
