/*
 * Builds a new ViewInfo on every get from the current ViewSource, TaskExecutor and name string.
 * Nothing is cached, so two calls give two distinct objects.
 */
package ads.internal.formats;

/**
 * {@link Provider2} for {@link ViewInfo}.
 */
public final class ViewProvider implements Provider2 {

    public final ValueProvider<ViewSource> sourceProvider;
    public final ValueProvider<TaskExecutor> executorProvider;
    public final ValueProvider<String> nameProvider;

    public ViewProvider(
            ValueProvider<ViewSource> sourceProvider,
            ValueProvider<TaskExecutor> executorProvider,
            ValueProvider<String> nameProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public final Object get() {
        // The three providers are queried in argument order: source, executor, then name.
        return new ViewInfo(sourceProvider.get(), executorProvider.get(), nameProvider.get());
    }
}
