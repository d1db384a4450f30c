package ads.internal.formats;

/**
 * {@link Provider2} for {@link ViewInfo}.
 */
public final class ViewProvider implements Provider2 {

    public final ValueProvider<ViewSource> vectorProvider;
    public final ValueProvider<TaskExecutor> clockProvider;
    public final ValueProvider<String> streamProvider;

    public ViewProvider(
            ValueProvider<ViewSource> vectorProvider,
            ValueProvider<TaskExecutor> clockProvider,
            ValueProvider<String> streamProvider) {
        this.vectorProvider = vectorProvider;
        this.clockProvider = clockProvider;
        this.streamProvider = streamProvider;
    }

    /**
     * Builds a new ViewInfo per call, reading the source, the executor and the string, in that
     * order.
     */
    @Override
    public final Object get() {
        return new ViewInfo(vectorProvider.get(), clockProvider.get(), streamProvider.get());
    }
}
