package ads.internal.formats;

import android.content.Context;

/** Provides a {@link Context} from a {@link ContextModule} instance. */
public final class ContextProvider implements Provider2 {
  public final ContextModule module;

  public ContextProvider(ContextModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // The module's context goes through checkNotNull, so a null result is reported with this
    // message instead of being returned.
    return Checks.checkNotNull(this.module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
