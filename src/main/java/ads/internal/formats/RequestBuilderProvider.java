/*
 * Builds a new RequestBuilder on every get from the current Context and SdkSettings. AdComponent
 * wraps this provider in ScopedProvider.of.
 */
package ads.internal.formats;

import android.content.Context;

/**
 * {@link Provider2} for {@link RequestBuilder}.
 */
public final class RequestBuilderProvider implements Provider2 {

    public final ValueProvider<Context> context;
    public final ValueProvider<SdkSettings> settings;

    public RequestBuilderProvider(ValueProvider<Context> context, ValueProvider<SdkSettings> settings) {
        this.context = context;
        this.settings = settings;
    }

    public static RequestBuilderProvider of(ValueProvider<Context> context, ValueProvider<SdkSettings> settings) {
        return new RequestBuilderProvider(context, settings);
    }

    @Override
    public final Object get() {
        // Queries both inner providers on each call, context first.
        return new RequestBuilder(context.get(), settings.get());
    }
}
