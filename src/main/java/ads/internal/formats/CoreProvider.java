/*
 * Supplies the AdConfiguration held by an AdConfigurationModule. provideConfiguration fails
 * through ProvisionChecks.checkNotNull when the module returns null. get delegates to it, so
 * module.getConfiguration runs on every call.
 */
package ads.internal.formats;

/**
 * A {@link Provider2} for {@link AdConfiguration}.
 */
public final class CoreProvider implements Provider2 {
    public final AdConfigurationModule module;

    public CoreProvider(AdConfigurationModule module) {
        this.module = module;
    }

    public static CoreProvider of(AdConfigurationModule module) {
        return new CoreProvider(module);
    }

    /**
     * Static, so a configuration can be obtained from a module without creating a provider.
     */
    public static AdConfiguration provideConfiguration(AdConfigurationModule module) {
        return ProvisionChecks.checkNotNull(module.getConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return provideConfiguration(module);
    }
}
