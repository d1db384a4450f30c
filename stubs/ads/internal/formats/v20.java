// Stand-in for the (unserved) ad SDK internals: factory of d41.
package ads.internal.formats;

public class v20 implements in1<d41> {
  private final q20 m;

  public v20(q20 m) {
    this.m = m;
  }

  @Override
  public d41 get() { return a(m); }

  public static d41 a(q20 m) { return new d41(); }
}
