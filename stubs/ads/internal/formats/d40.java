// Stand-in for the (unserved) ad SDK internals: factory of c40.
package ads.internal.formats;

public class d40 implements in1<c40> {
  public d40(in1<c41> g, in1<d70> d) {}

  @Override
  public c40 get() { return new c40(); }
}
