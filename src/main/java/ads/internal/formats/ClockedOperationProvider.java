/*
 * Produces a new ClockedOperation on every get call, each built from whatever RequestClock
 * clockProvider returns at that moment. Nothing is cached between calls.
 */
package ads.internal.formats;

/**
 * {@link Provider2} for {@link ClockedOperation}.
 */
public final class ClockedOperationProvider implements Provider2 {
    public final ValueProvider<RequestClock> clockProvider;

    public ClockedOperationProvider(ValueProvider<RequestClock> clockProvider) {
        this.clockProvider = clockProvider;
    }

    public static ClockedOperationProvider of(ValueProvider<RequestClock> clockProvider) {
        return new ClockedOperationProvider(clockProvider);
    }

    @Override
    public final Object get() {
        return new ClockedOperation(clockProvider.get());
    }
}
