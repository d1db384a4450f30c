// Stand-in for the (unserved) ad SDK internals: the component ComponentImpl implements.
package ads.internal.formats;

public abstract class m20 {
  public abstract i70 a();

  public abstract p70 b();

  public abstract s60 c();

  public abstract d70 d();

  public abstract ra0 e();

  public abstract qu0 f();

  public abstract l20 g();

  public abstract mj0 h();

  public abstract na0 i();

  public abstract vu0 j();
}
