// Stand-in for the (unserved) ad SDK internals: the app module of ComponentImpl.
package ads.internal.formats;

public class z40 {
  public final c41 environment = new c41();
  public final k41 session = new k41();
  public final String name;

  public z40(String name) { this.name = name; }
}
