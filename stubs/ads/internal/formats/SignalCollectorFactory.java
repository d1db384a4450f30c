// Stand-in for the (unserved) ad SDK internals: factory of SignalCollector of Bundle.
package ads.internal.formats;

import android.os.Bundle;

public class SignalCollectorFactory implements ValueProvider<SignalCollector<Bundle>> {
  public SignalCollectorFactory(Provider<?> x, Provider<?> s) {}

  @Override
  public SignalCollector<Bundle> get() { return new SignalCollector<Bundle>() {}; }

  public static SignalCollectorFactory create(Provider<?> executor, Provider<?> sources) { return new SignalCollectorFactory(executor, sources); }
}
