/*
 * Creates a new TaskScheduler around the executor from executorProvider on each get; the static
 * create only calls the constructor.
 */
package ads.internal.formats;

public final class ProviderFactory implements Provider2 {
  public final Provider<TaskExecutor> executorProvider;

  public ProviderFactory(Provider<TaskExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static ProviderFactory create(Provider<TaskExecutor> executorProvider) {
    return new ProviderFactory(executorProvider);
  }

  @Override
  public final Object get() {
    return new TaskScheduler(this.executorProvider.get());
  }
}
