// Stand-in for the (unserved) ad SDK internals: factory of ApplicationInfo.
package ads.internal.formats;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class ApplicationInfoFactory implements ValueProvider<ApplicationInfo> {
  private final Provider<Context> c;

  public ApplicationInfoFactory(Provider<Context> c) {
    this.c = c;
  }

  @Override
  public ApplicationInfo get() { return c.get().getApplicationInfo(); }

  public static ApplicationInfoFactory create(Provider<Context> c) { return new ApplicationInfoFactory(c); }
}
