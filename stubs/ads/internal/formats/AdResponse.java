// Stand-in for the (unserved) ad SDK internals: an ad response with its info.
package ads.internal.formats;

import java.util.List;

public class AdResponse {
  public static final class Info {
    public final List<ResponseExtra> extras;

    public Info(List<ResponseExtra> extras) { this.extras = extras; }
  }

  public final Info info;

  public AdResponse(Info info) { this.info = info; }
}
