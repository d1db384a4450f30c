// Stand-in for the (unserved) ad SDK internals: factory of g40.
package ads.internal.formats;

public class h40 implements in1<g40> {
  public h40(d30 d) {}

  @Override
  public g40 get() { return new g40(); }
}
