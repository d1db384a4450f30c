// Stand-in for the (unserved) ad SDK internals: the measurement part of an ad configuration.
package ads.internal.formats;

import org.json.JSONObject;

public class AdConfiguration {
  public boolean measurementEnabled;
  public JSONObject measurementSettings = new JSONObject();
}
