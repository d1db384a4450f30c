package ads.internal.formats;

import android.content.Context;

/**
 * A {@link Provider2} for {@link ClockSignalSource}.
 */
public final class ClockProvider implements Provider2 {
    public final ValueProvider<TaskExecutor> clockProvider;
    public final ValueProvider<Context> contextProvider;

    public ClockProvider(ValueProvider<TaskExecutor> clockProvider, ValueProvider<Context> contextProvider) {
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
    }

    public static ClockProvider of(
            ValueProvider<TaskExecutor> clockProvider, ValueProvider<Context> contextProvider) {
        return new ClockProvider(clockProvider, contextProvider);
    }

    /**
     * Each call builds a new ClockSignalSource. The TaskExecutor from clockProvider goes in as the
     * first argument.
     */
    @Override
    public final Object get() {
        return new ClockSignalSource(clockProvider.get(), contextProvider.get());
    }
}
