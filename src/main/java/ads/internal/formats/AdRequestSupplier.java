/*
 * Each create() call submits a task to the stored executor that builds a new SignalsBundle from
 * the stored config, returning its pending future.
 */
package ads.internal.formats;

/**
 * Simple supplier of a {@link SignalsBundle}
 */
public final class AdRequestSupplier implements Producer<SignalsBundle> {

    public final TaskExecutor taskExecutor;
    public final SwitchState config;

    public AdRequestSupplier(TaskExecutor taskExecutor, SwitchState config) {
        this.taskExecutor = taskExecutor;
        this.config = config;
    }

    @Override
    public final PendingFuture<SignalsBundle> create() {
        // The bundle is built on the executor, not the calling thread.
        return this.taskExecutor.submit(() -> new SignalsBundle(this.config));
    }
}
