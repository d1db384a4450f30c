// Stand-in for the (unserved) ad SDK internals: factory of String.
package ads.internal.formats;

public class DefaultStringFactory {
  public static in1<String> create() { return String::new; }
}
