// Stand-in for the (unserved) ad SDK internals: a request builder.
package ads.internal.formats;

import android.content.Context;

public class RequestBuilder {
  public final Context context;
  public final SdkSettings settings;

  public RequestBuilder(Context context, SdkSettings settings) {
    this.context = context;
    this.settings = settings;
  }
}
