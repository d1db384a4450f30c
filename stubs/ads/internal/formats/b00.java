// Stand-in for the (unserved) ad SDK internals: the module holding the app handler.
package ads.internal.formats;

public class b00 {
  public interface a_2 {}

  public final a_2 handler;

  public b00(a_2 handler) { this.handler = handler; }
}
