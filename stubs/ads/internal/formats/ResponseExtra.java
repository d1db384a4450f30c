// Stand-in for the (unserved) ad SDK internals: a key and value of an ad response.
package ads.internal.formats;

public class ResponseExtra {
  public final String key;
  public final String value;

  public ResponseExtra(String key, String value) {
    this.key = key;
    this.value = value;
  }
}
