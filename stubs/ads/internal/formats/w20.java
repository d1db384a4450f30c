// Stand-in for the (unserved) ad SDK internals: factory of j40.
package ads.internal.formats;

public class w20 implements in1<j40> {
  private final q20 m;

  public w20(q20 m) {
    this.m = m;
  }

  @Override
  public j40 get() { return a(m); }

  public static j40 a(q20 m) { return new j40(); }
}
