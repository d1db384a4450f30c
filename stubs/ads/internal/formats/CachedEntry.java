// Stand-in for the (unserved) ad SDK internals: a cached future with its expiry time.
package ads.internal.formats;

import ads.common.util.Clock;

public class CachedEntry<S> {
  public final ListenableFuture<S> future;
  private final long expiresAt;
  private final Clock clock;

  public CachedEntry(ListenableFuture<S> future, long ttlMillis, Clock clock) {
    this.future = future;
    this.clock = clock;
    this.expiresAt = clock.currentTime() + ttlMillis;
  }

  public boolean isExpired() { return expiresAt < clock.currentTime(); }
}
