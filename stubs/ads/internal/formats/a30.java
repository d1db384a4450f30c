// Stand-in for the (unserved) ad SDK internals: factory of ma0 of g70.
package ads.internal.formats;

public class a30 implements in1<ma0<g70>> {
  public a30(q20 m, in1<a40> t) {}

  @Override
  public ma0<g70> get() { return new ma0<>(new g70(), o51.b()); }
}
