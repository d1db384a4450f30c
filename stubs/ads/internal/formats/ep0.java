// Stand-in for the (unserved) ad SDK internals: a loader.
package ads.internal.formats;

public class ep0 {
  public ep0(bp0 source, qq executor) {}
}
