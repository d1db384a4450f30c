// Stand-in for the (unserved) ad SDK internals: the request module of AdComponent: ad unit, extras and parameters.
package ads.internal.formats;

import android.os.Bundle;

public class RequestModule {
  public String adUnit = "";
  public final Bundle extras = new Bundle();
  public final RequestParameters parameters = new RequestParameters();
}
