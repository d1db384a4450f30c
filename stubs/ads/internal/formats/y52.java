// Stand-in for the (unserved) ad SDK internals: a store.
package ads.internal.formats;

public class y52 {
  public y52(d62 source) {}
}
