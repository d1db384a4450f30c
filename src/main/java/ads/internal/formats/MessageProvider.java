package ads.internal.formats;

/**
 * {@link Provider2} for {@link ExecutorListener} of {@link ImpressionTracker}.
 */
public final class MessageProvider implements Provider2 {
    public final ImpressionModule module;
    public final ValueProvider<ImpressionTracker> provider;

    public MessageProvider(ImpressionModule module, ValueProvider<ImpressionTracker> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Always pairs the tracker with AdExecutors.DEFAULT. The listener is freshly built, so the
     * null check cannot fail.
     */
    @Override
    public final Object get() {
        ImpressionTracker app = provider.get();
        return (ExecutorListener) ProvisionChecks.checkNotNull(new ExecutorListener<>(app, AdExecutors.DEFAULT), "Cannot return null from a non-@Nullable @Provides method");

    }
}
