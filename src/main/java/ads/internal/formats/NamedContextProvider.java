/*
 * Builds a new NamedContext from a context provider and a name provider on each get; create is a
 * static shorthand for the constructor.
 */
package ads.internal.formats;

import android.content.Context;

/** Provides a {@link NamedContext} built from a context provider and a name provider. */
public final class NamedContextProvider implements Provider2 {
  public final Provider<Context> contextProvider;
  public final Provider<String> nameProvider;

  public NamedContextProvider(Provider<Context> contextProvider, Provider<String> nameProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
  }

  public static NamedContextProvider create(Provider<Context> contextProvider, Provider<String> nameProvider) {
    return new NamedContextProvider(contextProvider, nameProvider);
  }

  @Override
  public final Object get() {
    // Both providers are queried on every call, so each result reflects their current values and
    // nothing is cached here.
    return new NamedContext(this.contextProvider.get(), this.nameProvider.get());
  }
}
