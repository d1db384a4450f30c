// Stand-in for the (unserved) ad SDK internals: factory of l20.
package ads.internal.formats;

public class x20 implements in1<l20> {
  private final q20 m;
  private final p20 b;

  public x20(q20 m, p20 b) {
    this.m = m;
    this.b = b;
  }

  @Override
  public l20 get() { return a(m, b.get()); }

  public static l20 a(q20 m, n20 builder) { return new l20(); }
}
