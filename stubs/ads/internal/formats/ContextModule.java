// Stand-in for the (unserved) ad SDK internals: a module holding a Context.
package ads.internal.formats;

import android.content.Context;

public class ContextModule {
  private final Context context;

  public ContextModule(Context context) { this.context = context; }

  public Context provideContext() { return context; }
}
