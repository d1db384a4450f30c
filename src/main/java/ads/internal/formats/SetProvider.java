/*
 * Yields a set of listeners whose contents depend on whether a JSONObject is available. If
 * keyProvider returns null, the set is empty. Otherwise it holds one ExecutorListener that pairs
 * the AdTask with the Executor.
 */
package ads.internal.formats;

import java.util.Collections;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * A {@link Provider2} for set of {@link ExecutorListener}.
 */
public final class SetProvider implements Provider2 {
    public final ValueProvider<AdTask> taskDecoratorProvider;
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<JSONObject> keyProvider;

    public SetProvider(
            ValueProvider<AdTask> taskDecoratorProvider,
            ValueProvider<Executor> executorProvider,
            ValueProvider<JSONObject> keyProvider) {
        this.taskDecoratorProvider = taskDecoratorProvider;
        this.executorProvider = executorProvider;
        this.keyProvider = keyProvider;
    }

    public static SetProvider of(
            ValueProvider<AdTask> taskDecoratorProvider,
            ValueProvider<Executor> executorProvider,
            ValueProvider<JSONObject> keyProvider) {
        return new SetProvider(taskDecoratorProvider, executorProvider, keyProvider);
    }

    @Override
    public final Object get() {
        // The task and executor are fetched before the null check, so their providers run even
        // when the result is the empty set.
        AdTask task = taskDecoratorProvider.get();
        Executor executor = executorProvider.get();
        // Both Collections.emptySet and Collections.singleton return immutable sets, so callers
        // cannot add to the result. Since neither is ever null, checkNotNull always passes.
        return ProvisionChecks.checkNotNull(keyProvider.get() == null
                ? Collections.emptySet()
                : Collections.singleton(new ExecutorListener<>(task, executor)),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
