/*
 * Memoises a delegate producer's future. The same future is handed out until the stored
 * CachedEntry, built with ttlMillis and the clock, reports itself expired.
 */
package ads.internal.formats;

import ads.common.util.Clock;

import java.util.concurrent.atomic.AtomicReference;

public final class CachedProducer<
    S extends ProducedValue>
    implements Producer<S> {
  public final AtomicReference<CachedEntry<S>> cache = new AtomicReference<>();
  public final Clock clock;
  public final Producer<S> delegate;
  public final long ttlMillis;

  public CachedProducer(Producer<S> delegate, long ttlMillis, Clock clock) {
    this.clock = clock;
    this.delegate = delegate;
    this.ttlMillis = ttlMillis;
  }

  @Override
  public final ListenableFuture<S> get() {
    // On the first call the cache is null; on that call, and after expiry, delegate.get() runs
    // once and its entry replaces the old one.
    CachedEntry<S> current = cache.get();
    if (current == null || current.isExpired()) {
      current = new CachedEntry<>(delegate.get(), ttlMillis, clock);
      cache.set(current);
    }
    return current.future;
  }
}
