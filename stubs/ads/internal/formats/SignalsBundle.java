// Stand-in for the (unserved) ad SDK internals: the signals of a request.
package ads.internal.formats;

public class SignalsBundle implements ProducedValue {
  public final SwitchState config;

  public SignalsBundle(SwitchState config) { this.config = config; }
}
