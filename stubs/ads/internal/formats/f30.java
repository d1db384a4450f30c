// Stand-in for the (unserved) ad SDK internals: factory of ma0 of a90.
package ads.internal.formats;

public class f30 implements in1<ma0<a90>> {
  public f30(q20 m, in1<?> x) {}

  @Override
  public ma0<a90> get() { return new ma0<>(new a90(), o51.b()); }
}
