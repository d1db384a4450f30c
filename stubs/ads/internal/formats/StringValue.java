// Stand-in for the (unserved) ad SDK internals: a string result.
package ads.internal.formats;

public class StringValue {
  public final String value;

  public StringValue(String value) { this.value = value; }
}
