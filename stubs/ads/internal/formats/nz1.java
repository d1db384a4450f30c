// Stand-in for the (unserved) ad SDK internals: a flushable owner: e() flushes unless disposed.
package ads.internal.formats;

public class nz1 {
  public boolean flushed;
  public boolean disposed;

  public static boolean w(nz1 owner) { return owner.disposed; }

  public static nz1 y(nz1 owner) { return owner; }

  public void e(nz1 owner) { owner.flushed = true; }
}
