package ads.internal.formats;

import android.content.Context;

/**
 * A {@link Provider2} for {@link ClockSignalSource}.
 */
public final class ClockProvider implements Provider2 {
    public final ValueProvider<TaskExecutor> executorProvider;
    public final ValueProvider<Context> contextProvider;

    public ClockProvider(ValueProvider<TaskExecutor> executorProvider, ValueProvider<Context> contextProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    public static ClockProvider of(
            ValueProvider<TaskExecutor> executorProvider, ValueProvider<Context> contextProvider) {
        return new ClockProvider(executorProvider, contextProvider);
    }

    /**
     * Each call builds a new ClockSignalSource. The TaskExecutor from executorProvider goes in as
     * the first argument.
     */
    @Override
    public final Object get() {
        return new ClockSignalSource(executorProvider.get(), contextProvider.get());
    }
}
