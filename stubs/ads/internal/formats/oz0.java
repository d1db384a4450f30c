// Stand-in for the (unserved) ad SDK internals: settings snapshot.
package ads.internal.formats;

public class oz0 {
  public final Object settings;

  public oz0(Object settings) { this.settings = settings; }
}
