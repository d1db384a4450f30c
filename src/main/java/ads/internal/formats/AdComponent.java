/*
 * Builds, in its constructor, the whole provider graph for one ad load and exposes its end result
 * through getAdFormat. Each field holds one provider, and the constructor assigns them in
 * dependency order: every factory receives providers created above it, so moving an assignment
 * earlier would hand a null field to a factory. Inputs come from four modules and from static
 * AppComponent accessors applied to the parent. Listener providers merge into listenersProvider,
 * which feeds the listener hub and then pipelineProvider. Twenty-three signal sources merge into
 * signalSourcesProvider, which feeds the collector, then signalsFutureProvider, then
 * requestParcelFutureProvider, and finally adLoadResultProvider.
 */
package ads.internal.formats;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzary;

import java.util.Map;
import java.util.Set;

/**
 * Component that wires the providers of an ad load.
 */
public final class AdComponent extends ComponentBase {
    /**
     * Every AppComponent accessor call in the constructor takes this reference, which is why it is
     * the first field the constructor assigns.
     */
    public final AppComponent parentComponent;
    public ValueProvider<String> moduleStringProvider;
    public ValueProvider<RequestEnvironment> environmentProvider;
    public ValueProvider<Context> contextProvider;
    public ValueProvider<String> contextStringProvider;
    public ValueProvider<Integer> configIntProvider;
    public ValueProvider<String> defaultStringProvider;
    public ValueProvider<RequestMetadata> metadataProvider;
    public ValueProvider<StageSettings> signalsStageProvider;
    public ValueProvider<StageSettings> rendererStageProvider;
    public ValueProvider<Map<PipelineStage, StageSettings>> stageMapProvider;
    public ValueProvider<StageCoordinator> coordinatorProvider;
    public ValueProvider<Set<ExecutorListener<PipelineListener>>> coordinatorListenersProvider;
    public ValueProvider<Context> appContextProvider;
    public ValueProvider<ContextMonitor> contextMonitorProvider;
    /**
     * Declared without a type argument and cast to ProviderSet at its one use, where it is passed
     * to MonitorGroupFactory.
     */
    public ValueProvider monitorEntriesProvider;
    public ValueProvider<MonitorGroup> monitorGroupProvider;
    public ValueProvider<ExecutorListener<PipelineListener>> monitorListenerProvider;
    public ValueProvider<AppEventSource> appEventSourceProvider;
    public ValueProvider<Set<ExecutorListener<PipelineListener>>> appEventListenersProvider;
    public ValueProvider<EventQueue> eventQueueProvider;
    public ValueProvider<EventReporter> eventReporterProvider;
    public ValueProvider<ExecutorListener<PipelineListener>> reporterListenerProvider;
    public ValueProvider<Set<ExecutorListener<PipelineListener>>> listenersProvider;
    /**
     * Declared without a type argument; it is passed straight into AdPipelineFactory.
     */
    public ValueProvider listenerHubProvider;
    public ValueProvider<AdPipeline> pipelineProvider;
    public ValueProvider<RendererSettings> rendererSettingsProvider;
    public ValueProvider<AdRenderer> rendererProvider;
    public ValueProvider<SdkSettings> sdkSettingsProvider;
    public ValueProvider<RequestParameters> requestParametersProvider;
    public ValueProvider<SettingsResolver> settingsResolverProvider;
    public ValueProvider<ResolvedSettings> resolvedSettingsProvider;
    public ValueProvider<String> resolvedStringProvider;
    public ValueProvider<RequestBuilder> requestBuilderProvider;
    public ValueProvider<RequestBuilderSignal> requestBuilderSignalProvider;
    public ValueProvider<ComposedSignal> composedSignalProvider;
    public ValueProvider<ParametersSignal> parametersSignalProvider;
    public ValueProvider<AsyncParametersSignal> asyncParametersSignalProvider;
    public ValueProvider<Set<String>> configStringSetProvider;
    public ValueProvider<StringSetSignal> stringSetSignalProvider;
    public ValueProvider<AppContextSignal> appContextSignalProvider;
    /**
     * Declared without a type argument; it is only added to signalSourcesProvider.
     */
    public ValueProvider configSetSignalProvider;
    public ValueProvider<Bundle> requestBundleProvider;
    public ValueProvider<BundleSignal> bundleSignalProvider;
    public ValueProvider<ContextSignal> contextSignalProvider;
    public ValueProvider<ApplicationInfo> applicationInfoProvider;
    public ValueProvider<PackageInfo> packageInfoProvider;
    public ValueProvider<PackageSignal> packageSignalProvider;
    public ValueProvider<RequestStringSignal> requestStringSignalProvider;
    public ValueProvider<AsyncContextSignal> asyncContextSignalProvider;
    public ValueProvider<EnvironmentAttributes> environmentAttributesProvider;
    public ValueProvider<AdFuture<String>> attributesStringFutureProvider;
    public ValueProvider<AttributesSignal> attributesSignalProvider;
    public ValueProvider<ContextDataSignal> contextDataSignalProvider;
    public ValueProvider<ClockSignalSource> clockSignalProvider;
    public ValueProvider<ExecutorSignal> executorSignalProvider;
    public ValueProvider<SharedContextSignal> sharedContextSignalProvider;
    public ValueProvider<BackgroundSignal> backgroundSignalProvider;
    public ValueProvider<AppBackgroundSignal> appBackgroundSignalProvider;
    public ValueProvider<SharedBackgroundSignal> sharedBackgroundSignalProvider;
    public ValueProvider<String> configStringProvider;
    public ValueProvider<ConfigStringSignal> configStringSignalProvider;
    public ValueProvider<Set<SignalSource<? extends Signal<Bundle>>>> signalSourcesProvider;
    public ValueProvider<SignalCollector<Bundle>> signalCollectorProvider;
    public ValueProvider<AdFuture<Bundle>> signalsFutureProvider;
    public ValueProvider<AdFuture<String>> pipelineStringFutureProvider;
    public ValueProvider<RequestClock> requestClockProvider;
    public ValueProvider<AdFuture<zzary>> requestParcelFutureProvider;
    public ValueProvider<AdFuture<AdLoadResult>> adLoadResultProvider;

    /**
     * Each module is read only through the factories called here, and nothing outside the
     * constructor reassigns these providers.
     */
    public AdComponent(AppComponent parent, EnvironmentModule environmentModule, RequestModule requestModule,
            ConfigModule configModule, ListenerModule listenerModule) {
        // Must come first, because the lines below pass it to AppComponent accessors.
        parentComponent = parent;
        moduleStringProvider = ModuleStringFactory.create(requestModule);
        // Depends on moduleStringProvider from the line above, and is itself the input for the
        // context, SDK settings, attributes and clock providers further down.
        environmentProvider = ScopedProvider.of(RequestEnvironmentFactory.create(environmentModule,
                AppComponent.environmentInputProvider(parentComponent), moduleStringProvider));
        contextProvider = EnvironmentContextFactory.create(environmentModule, environmentProvider);
        contextStringProvider = ContextStringFactory.create(contextProvider);
        // configIntProvider, configStringSetProvider and configStringProvider are the only
        // providers built from configModule, each created with new rather than a create method.
        configIntProvider = ScopedProvider.of(new ConfigIntFactory(configModule));
        defaultStringProvider = ScopedProvider.of(DefaultStringFactory.create());
        metadataProvider = ScopedProvider.of(RequestMetadataFactory.create(
                AppComponent.metadataInputProvider(parentComponent), contextStringProvider,
                AppComponent.metadataExtraProvider(parentComponent), configIntProvider, defaultStringProvider));
        signalsStageProvider = ScopedProvider.of(SignalsStageFactory.create());
        rendererStageProvider = ScopedProvider.of(RendererStageFactory.create());
        // The map has exactly two entries, SIGNALS and RENDERER, which matches the size of 2 given
        // to the builder.
        stageMapProvider = ProviderMap.builder(2).put(PipelineStage.SIGNALS, signalsStageProvider)
                .put(PipelineStage.RENDERER, rendererStageProvider).build();
        // The cast relies on stageMapProvider still being the object ProviderMap.builder returned;
        // if another provider type were stored there, this line would throw ClassCastException.
        coordinatorProvider = StageCoordinatorFactory.create(metadataProvider, (ProviderMap) stageMapProvider);
        coordinatorListenersProvider = ScopedProvider.of(CoordinatorListenersFactory.create(
                BackgroundExecutorProvider.create(), coordinatorProvider));
        appContextProvider = ScopedProvider.of(AppContextFactory.create(requestModule, contextProvider));
        contextMonitorProvider = ScopedProvider.of(ContextMonitorFactory.create(appContextProvider, contextStringProvider));
        // In each ProviderSet.builder call in this constructor, the first number equals the count
        // of add calls and the second the count of addAll calls. Here that is one add and no
        // addAll. Keep the numbers in step when editing a set.
        monitorEntriesProvider = ProviderSet.builder(1, 0).add(MonitorEntryFactory.create()).build();
        monitorGroupProvider = ScopedProvider.of(MonitorGroupFactory.create(contextMonitorProvider,
                (ProviderSet) monitorEntriesProvider, AppComponent.monitorInputProvider(parentComponent)));
        monitorListenerProvider = ScopedProvider.of(MonitorListenerFactory.create(monitorGroupProvider,
                BackgroundExecutorProvider.create()));
        appEventSourceProvider = ScopedProvider.of(AppEventSourceFactory.create(
                AppComponent.appEventInputProvider(parentComponent), AppComponent.appEventExtraProvider(parentComponent)));
        appEventListenersProvider = AppEventListenersFactory.create(listenerModule, appEventSourceProvider,
                BackgroundExecutorProvider.create());
        eventQueueProvider = ScopedProvider.of(EventQueueFactory.create());
        eventReporterProvider = EventReporterFactory.create(eventQueueProvider);
        reporterListenerProvider = ScopedProvider.of(ReporterListenerFactory.create(eventReporterProvider,
                BackgroundExecutorProvider.create()));
        // addAll is used for the two providers that already yield sets (coordinator and app-event
        // listeners), and add for the two that yield a single listener (monitor and reporter).
        // That gives builder(2, 2).
        listenersProvider = ProviderSet.builder(2, 2).addAll(coordinatorListenersProvider).add(monitorListenerProvider)
                .addAll(appEventListenersProvider).add(reporterListenerProvider).build();
        // The hub depends on the merged listener set, and the pipeline on the hub, so every
        // listener branch must be assigned before this point.
        listenerHubProvider = ListenerHubFactory.create(listenersProvider);
        pipelineProvider = ScopedProvider.of(AdPipelineFactory.create(BackgroundExecutorProvider.create(),
                AppComponent.pipelineInputProvider(parentComponent), listenerHubProvider));
        // rendererSettingsProvider and rendererProvider are built with new and are not wrapped in
        // ScopedProvider.of, unlike most of the pipeline-side providers.
        rendererSettingsProvider = new RendererSettingsFactory(AppComponent.metadataInputProvider(parentComponent));
        rendererProvider = new AdRendererFactory(BackgroundExecutorProvider.create(), rendererSettingsProvider);
        sdkSettingsProvider = SdkSettingsFactory.create(environmentModule, environmentProvider);
        requestParametersProvider = RequestParametersFactory.create(requestModule);
        // Both the resolver and the resolved settings below take the parent's monitor input.
        // resolvedStringProvider then reads the resolved settings through requestModule.
        settingsResolverProvider = ScopedProvider.of(SettingsResolverFactory.create(
                AppComponent.monitorInputProvider(parentComponent), sdkSettingsProvider, requestParametersProvider));
        resolvedSettingsProvider = ScopedProvider.of(ResolvedSettingsFactory.create(
                AppComponent.monitorInputProvider(parentComponent), settingsResolverProvider));
        resolvedStringProvider = ResolvedStringFactory.create(requestModule, resolvedSettingsProvider);
        // RequestBuilderProvider builds a new RequestBuilder on every get; here it is wrapped in
        // ScopedProvider.of before reaching the signal factory.
        requestBuilderProvider = ScopedProvider.of(RequestBuilderProvider.of(contextProvider, sdkSettingsProvider));
        requestBuilderSignalProvider = RequestBuilderSignalFactory.create(resolvedStringProvider,
                AppComponent.requestBuilderInputProvider(parentComponent), resolvedSettingsProvider,
                requestBuilderProvider, requestParametersProvider);
        // The parent's shared signal provider is used twice: as an input here, and again directly
        // as a member of signalSourcesProvider.
        composedSignalProvider = ComposedSignalFactory.create(AppComponent.sharedSignalProvider(parentComponent),
                requestParametersProvider, contextProvider, AppComponent.composedSignalInputProvider(parentComponent));
        parametersSignalProvider = ParametersSignalFactory.create(requestParametersProvider);
        asyncParametersSignalProvider = AsyncParametersSignalFactory.create(BackgroundExecutorProvider.create(),
                requestParametersProvider);
        // Shared by stringSetSignalProvider and configSetSignalProvider below.
        configStringSetProvider = ScopedProvider.of(new ConfigStringSetFactory(configModule));
        stringSetSignalProvider = StringSetSignalFactory.create(BackgroundExecutorProvider.create(), contextProvider,
                configStringSetProvider);
        appContextSignalProvider = AppContextSignalFactory.create(appContextProvider, BackgroundExecutorProvider.create());
        configSetSignalProvider = ConfigSetSignalFactory.create(configStringSetProvider);
        requestBundleProvider = RequestBundleFactory.create(requestModule);
        bundleSignalProvider = BundleSignalFactory.create(BackgroundExecutorProvider.create(), requestBundleProvider);
        contextSignalProvider = ContextSignalFactory.create(contextProvider, BackgroundExecutorProvider.create());
        applicationInfoProvider = ApplicationInfoFactory.create(appContextProvider);
        // The cast only works while applicationInfoProvider holds the object
        // ApplicationInfoFactory.create returned. Wrapping it in anything else would throw
        // ClassCastException here.
        packageInfoProvider = ScopedProvider.of(PackageInfoFactory.create(appContextProvider,
                (ApplicationInfoFactory) applicationInfoProvider));
        packageSignalProvider = PackageSignalFactory.create(applicationInfoProvider, packageInfoProvider);
        requestStringSignalProvider = RequestStringSignalFactory.create(
                AppComponent.metadataInputProvider(parentComponent), moduleStringProvider);
        asyncContextSignalProvider = AsyncContextSignalFactory.create(BackgroundExecutorProvider.create(), contextProvider);
        environmentAttributesProvider = EnvironmentAttributesFactory.create(environmentModule, environmentProvider);
        attributesStringFutureProvider = ScopedProvider.of(AttributesStringFutureFactory.create(
                environmentAttributesProvider, contextProvider, BackgroundExecutorProvider.create()));
        attributesSignalProvider = AttributesSignalFactory.create(attributesStringFutureProvider,
                BackgroundExecutorProvider.create());
        contextDataSignalProvider = ContextDataSignalFactory.create(BackgroundExecutorProvider.create(), contextProvider,
                AppComponent.metadataExtraProvider(parentComponent));
        // ClockProvider returns a new ClockSignalSource on every get, built from the executor and
        // context providers given here.
        clockSignalProvider = ClockProvider.of(BackgroundExecutorProvider.create(), contextProvider);
        executorSignalProvider = ExecutorSignalFactory.create(BackgroundExecutorProvider.create());
        sharedContextSignalProvider = SharedContextSignalFactory.create(
                AppComponent.sharedContextInputProvider(parentComponent), BackgroundExecutorProvider.create(),
                contextProvider);
        backgroundSignalProvider = BackgroundSignalFactory.create(BackgroundExecutorProvider.create());
        appBackgroundSignalProvider = AppBackgroundSignalFactory.create(BackgroundExecutorProvider.create(),
                AppComponent.appBackgroundInputProvider(parentComponent));
        sharedBackgroundSignalProvider = SharedBackgroundSignalFactory.create(
                BackgroundExecutorProvider.create(),
                AppComponent.composedSignalInputProvider(parentComponent));
        configStringProvider = ScopedProvider.of(new ConfigStringFactory(configModule));
        configStringSignalProvider = ConfigStringSignalFactory.create(BackgroundExecutorProvider.create(),
                AppComponent.pipelineInputProvider(parentComponent), configStringProvider,
                AppComponent.configSignalInputProvider(parentComponent), appContextProvider, requestParametersProvider);
        // Exactly 23 sources are added, matching builder(23, 0). Two of them, the shared signal
        // and the app signal, come from the parent component rather than from this component.
        signalSourcesProvider = ProviderSet.builder(23, 0).add(requestBuilderSignalProvider).add(composedSignalProvider)
                .add(parametersSignalProvider).add(asyncParametersSignalProvider).add(stringSetSignalProvider)
                .add(appContextSignalProvider).add(configSetSignalProvider).add(bundleSignalProvider)
                .add(contextSignalProvider).add(packageSignalProvider).add(requestStringSignalProvider)
                .add(asyncContextSignalProvider).add(attributesSignalProvider).add(contextDataSignalProvider)
                .add(AppComponent.sharedSignalProvider(parentComponent)).add(clockSignalProvider)
                .add(AppComponent.appSignalProvider(parentComponent)).add(executorSignalProvider)
                .add(sharedContextSignalProvider).add(backgroundSignalProvider).add(appBackgroundSignalProvider)
                .add(sharedBackgroundSignalProvider).add(configStringSignalProvider).build();
        signalCollectorProvider = SignalCollectorFactory.create(
                BackgroundExecutorProvider.create(), signalSourcesProvider);
        // The same cast rule as for packageInfoProvider applies: signalCollectorProvider must
        // remain the object SignalCollectorFactory.create returned.
        signalsFutureProvider = ScopedProvider.of(SignalsFutureFactory.create(pipelineProvider,
                (SignalCollectorFactory) signalCollectorProvider));
        pipelineStringFutureProvider = ScopedProvider.of(PipelineStringFutureFactory.create(pipelineProvider,
                appContextProvider));
        requestClockProvider = RequestClockFactory.create(environmentModule, environmentProvider);
        // Combines ten inputs, including the signals future, the pipeline string future and the
        // package and application info. This is why every signal and environment provider has to
        // exist by this point.
        requestParcelFutureProvider = ScopedProvider.of(RequestParcelFutureFactory.create(pipelineProvider,
                signalsFutureProvider, AppComponent.metadataExtraProvider(parentComponent), applicationInfoProvider,
                contextStringProvider, RequestDefaultsFactory.create(), packageInfoProvider,
                pipelineStringFutureProvider, requestClockProvider, defaultStringProvider));
        // Last assignment in the constructor; it joins the pipeline, the renderer and the request
        // parcel future.
        adLoadResultProvider = ScopedProvider.of(new AdLoadResultFactory(pipelineProvider, rendererProvider,
                requestParcelFutureProvider));
    }

    /**
     * Returns the fetched ad formats.
     */
    @Override
    public final AdFuture<AdLoadResult> getAdFormat() {
        // Delegates to adLoadResultProvider, the end of the chain, so the result depends on every
        // provider assigned in the constructor.
        return adLoadResultProvider.get();
    }
}
