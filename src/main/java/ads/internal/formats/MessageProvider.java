/*
 * Wraps the current ImpressionTracker in a new ExecutorListener that uses AdExecutors.DEFAULT,
 * creating a fresh wrapper on every get.
 */
package ads.internal.formats;

/**
 * {@link Provider2} for {@link ExecutorListener} of {@link ImpressionTracker}.
 */
public final class MessageProvider implements Provider2 {
    public final ImpressionModule module;
    public final ValueProvider<ImpressionTracker> trackerProvider;

    public MessageProvider(ImpressionModule module, ValueProvider<ImpressionTracker> trackerProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        // The value passed to checkNotNull is a newly constructed object, so the check passes it
        // straight through.
        return ProvisionChecks.checkNotNull(new ExecutorListener<>(trackerProvider.get(), AdExecutors.DEFAULT), "Cannot return null from a non-@Nullable @Provides method");

    }
}
