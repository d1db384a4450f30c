/*
 * Defers building a q01 from args by handing source.k a lambda; args may be null and reaches q01
 * unchanged.
 */
package ads.internal.formats;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class DeferredLoader implements n11<q01> {
  public final qq source;
  public final Bundle args;

  public DeferredLoader(qq source, @Nullable Bundle args) {
    this.source = source;
    this.args = args;
  }

  @Override
  public final mq<q01> b() {
    return source.k(() -> new q01(args));
  }
}
