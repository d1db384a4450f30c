// Stand-in for the (unserved) ad SDK internals: factory of fw.
package ads.internal.formats;

public class g30 implements in1<fw> {
  private final q20 m;

  public g30(q20 m) {
    this.m = m;
  }

  @Override
  public fw get() { return m.c(); }
}
