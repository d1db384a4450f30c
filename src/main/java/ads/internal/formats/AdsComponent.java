/*
 * Builds the object graph for one ad format: the constructor wires many providers from a parent
 * component, its app component and two modules, and the overriding getters hand out values from
 * them. Each provider is made by a factory that takes earlier providers. Construction therefore
 * follows the dependency chain: from the core module through JSON, client, loader, request and
 * renderer, on to the merged listener sets and the emitters, and finally the controller. Listener
 * sets are merged with SetProviderBuilder from parent-supplied single and collection providers
 * plus local ones. createLoader builds a LoadedAd and then sets five more values on it through
 * LoadedAdInjector.
 */
package ads.internal.formats;

import android.view.View;

import ads.base.events.AdEventListener;
import ads.base.view.AdDispatcher;
import ads.base.view.overlay.OverlayListener;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

/**
 * Fields are public and, except component, not final, so they can be reassigned after
 * construction. A reassigned provider changes what the getters return, but it does not reach
 * factories that already received the old provider object.
 */
public final class AdsComponent extends BaseComponent {

    /**
     * Parent graph. The constructor pulls shared providers from it through ParentComponent static
     * accessors, and from its appComponent through AppComponent accessors. createSessionData and
     * createLoader query it again on each call.
     */
    public final ParentComponent component;
    public ConfigModule config;
    public CoreModule module;
    /**
     * Created by the field initialiser before the constructor body runs, and passed only to
     * OverlayListenerFactory.
     */
    public HolderModule holder = new HolderModule();

    /**
     * Both are assigned fresh in the constructor: registry feeds only AdDispatcherFactory, and
     * pool feeds only ClientCacheFactory.
     */
    public RegistryModule registry;
    public PoolModule pool;

    public Provider<AdContext> contextProvider;
    public Provider<AdCore> coreProvider;
    public Provider<JSONObject> jsonProvider;
    public Provider<AdClient> clientProvider;
    public Provider<AdLoader> loaderProvider;
    public Provider<AdRequest> requestProvider;
    public Provider<ResponseRenderer> rendererProvider;
    public Provider<Set<ListenerPair<ClickListener>>> listenerSetProvider;
    public Provider<Set<ListenerPair<ClickListener>>> clickListenersProvider;
    public Provider<PlayerConfig> playerConfig;
    public Provider<AdResponse> responseProvider;
    public Provider<ResponseConfig> responseConfigProvider;
    public Provider<ListenerPair<TrackerListener>> eventTrackerProvider;
    public Provider<ListenerPair<DisplayListener>> displayProvider;
    public Provider<Set<ListenerPair<DisplayListener>>> displaySetProvider;
    public Provider<Set<ListenerPair<DisplayListener>>> displayListenersProvider;
    public Provider<RequestConfig> requestConfig;
    public Provider<RequestSourceTracker> requestSourceProvider;
    public Provider<Set<ListenerPair<TrackerListener>>> eventTrackerSet;
    public Provider<SessionData> sessionDataProvider;
    public Provider<View> viewProvider;
    public Provider<ViewabilityMonitor> viewabilityProvider;
    public Provider<ListenerPair<TrackerListener>> trackerProvider;
    public Provider<Set<ListenerPair<TrackerListener>>> trackerListenersProvider;
    public Provider<AdsConfig> adsConfig;
    public Provider<ListenerPair<NetworkListener>> networkProvider;
    public Provider<Set<ListenerPair<NetworkListener>>> networkListenersProvider;
    public Provider<EventTracker> eventTracker;
    public Provider<RendererSource> rendererSource;
    public Provider<ListenerPair<RendererListener>> rendererQueue;
    public Provider<Set<ListenerPair<RendererListener>>> rendererListenersProvider;
    public Provider<DisplayConfig> displayConfig;
    public Provider<ListenerPair<LoadingListener>> loadingProvider;
    public Provider<WebTracker> webTrackerProvider;
    public Provider<ViewBinder> viewBinderProvider;
    public Provider<ListenerPair<LoadingListener>> loadingQueue;
    public Provider<ListenerPair<LoadingListener>> loaderQueue;
    public Provider<Set<ListenerPair<LoadingListener>>> loadingListenersProvider;
    public Provider<RenderEmitter> renderProvider;
    public Provider<EcpmSource> ecpmProvider;
    public Provider<ListenerPair<OverlayListener>> adsProvider;
    public Provider<Set<ListenerPair<OverlayListener>>> adsSetProvider;
    public Provider<ListenerPair<OverlayListener>> adsQueue;
    public Provider<Set<ListenerPair<OverlayListener>>> overlayListenersProvider;
    public Provider<OverlayEmitter> overlayEmitterProvider;
    public Provider<Set<ListenerPair<AdEventListener>>> eventListenersProvider;
    public Provider<EventEmitter> eventProvider;
    public Provider<PageTracker> pageProvider;
    public Provider<Set<ListenerPair<PageListener>>> pageSetProvider;
    public Provider<Set<ListenerPair<PageListener>>> pageListenersProvider;
    public Provider<PageConfig> pageConfigProvider;
    public Provider<AdRenderer> adRendererProvider;
    public Provider<Set<ListenerPair<SignalListener>>> signalListenerSetProvider;
    public Provider<Set<ListenerPair<SignalListener>>> signalListenersProvider;
    public Provider<SignalEmitter> signalEmitterProvider;
    public Provider<ClientCache> clientCacheProvider;
    public Provider<AdDispatcher> dispatcherProvider;
    public Provider<ListenerPair<InteractionListener>> interactionListenerProvider;
    public Provider<Set<ListenerPair<InteractionListener>>> interactionListenersProvider;
    public Provider<InteractionEmitter> interactionEmitterProvider;
    public Provider<AdController> controllerProvider;

    /**
     * Assignment order matters here. Each factory receives the current value of the fields passed
     * to it, so moving a line above the line that assigns one of its inputs would hand that
     * factory null.
     */
    public AdsComponent(ParentComponent component, CoreModule module, ConfigModule config) {
        this.component = component;
        this.config = config;
        this.module = module;

        this.registry = new RegistryModule();
        this.pool = new PoolModule();

        // The ad context comes from the app component's context source. It is not the parent's
        // contextProvider, which the loader queue, signal emitter, client cache, dispatcher and
        // createLoader use.
        this.contextProvider = CachingProviders.of(AdContextFactory.create(AppComponent.contextSourceProvider(component.appComponent)));

        // Core comes from the module and is the most shared input: JSON, client, response config,
        // request source, renderer source, view binder, loader queue, signal emitter and client
        // cache all read it.
        this.coreProvider = CoreFactory.create(module);
        this.jsonProvider = CachingProviders.of(JsonFactory.create(this.coreProvider));

        // The client combines core, SDK info from the app component, the JSON value and a client
        // options factory; both the loader and the request depend on it.
        this.clientProvider = CachingProviders.of(AdClientFactory.create(this.coreProvider, AppComponent.sdkInfoProvider(component.appComponent), this.jsonProvider, ClientOptionsFactory.create()));

        this.loaderProvider = CachingProviders.of(AdLoaderFactory.create(ParentComponent.clientInfoProvider(component), this.clientProvider));

        this.requestProvider = CachingProviders.of(AdRequestFactory.create(this.clientProvider, this.contextProvider));

        // The renderer needs context, loader and request plus the app's background executor and
        // clock. It backs the click, display, overlay and signal listener sets built below, each
        // of which also gets a ListenerExecutorFactory and the JSON value, and it goes to the
        // controller too.
        this.rendererProvider = CachingProviders.of(ResponseRendererFactory.create(this.contextProvider, this.loaderProvider, AppComponent.backgroundExecutorProvider(component.appComponent), this.requestProvider, AppComponent.clockProvider(component.appComponent)));

        this.listenerSetProvider = CachingProviders.of(ClickListenerSetFactory.create(this.rendererProvider, ListenerExecutorFactory.create(), this.jsonProvider));

        // The two builder arguments equal the number of addProvider and addCollectionProvider
        // calls that follow (here 0 and 3). Every builder in this constructor keeps that match,
        // for example 3 and 3 for display and 7 and 3 for loading.
        SetProviderBuilder clickListeners = SetProviderBuilder.builder(0, 3);
        clickListeners.addCollectionProvider(ParentComponent.clickListenerSetProvider(component));
        clickListeners.addCollectionProvider(ParentComponent.extraClickListenerSetProvider(component));
        clickListeners.addCollectionProvider(this.listenerSetProvider);
        this.clickListenersProvider = clickListeners.build();

        // Player config reads the merged click listener set. It is then shared by the page
        // tracker, the controller, both phases of createLoader and getPlayerConfig.
        this.playerConfig = CachingProviders.of(PlayerConfigFactory.create(this.clickListenersProvider));
        // responseProvider comes straight from the module. responseConfigProvider reads it, and
        // the tracker, display, network and loading listeners read responseConfigProvider.
        this.responseProvider = ResponseFactory.create(module);

        // Host context comes from the parent, the same accessor rendererSource reads further down.
        this.responseConfigProvider = CachingProviders.of(ResponseConfigFactory.create(this.responseProvider, this.coreProvider, ParentComponent.hostContextProvider(component)));

        this.eventTrackerProvider = TrackerListenerFactory.create(this.responseConfigProvider, ListenerExecutorFactory.create());

        this.displayProvider = DisplayListenerFactory.create(this.responseConfigProvider, ListenerExecutorFactory.create());

        this.displaySetProvider = CachingProviders.of(DisplayListenerSetFactory.create(this.rendererProvider, ListenerExecutorFactory.create(), this.jsonProvider));

        // Three parent single listeners and two parent sets are added, then the local
        // displayProvider and displaySetProvider; the merged set is the only input of
        // requestConfig.
        SetProviderBuilder displayListeners = SetProviderBuilder.builder(3, 3);
        displayListeners.addProvider(ParentComponent.displayListenerProvider(component));
        displayListeners.addProvider(ParentComponent.extraDisplayListenerProvider(component));
        displayListeners.addCollectionProvider(ParentComponent.displayListenerSetProvider(component));
        displayListeners.addCollectionProvider(ParentComponent.extraDisplayListenerSetProvider(component));
        displayListeners.addProvider(this.displayProvider);
        displayListeners.addCollectionProvider(this.displaySetProvider);
        this.displayListenersProvider = displayListeners.build();

        this.requestConfig = CachingProviders.of(RequestConfigFactory.create(this.displayListenersProvider));

        // The request source reads requestConfig and core; together with the config module it
        // yields eventTrackerSet, one of the tracker collections merged below.
        this.requestSourceProvider = CachingProviders.of(RequestSourceTrackerFactory.create(this.requestConfig, this.coreProvider));
        this.eventTrackerSet = TrackerListenerSetFactory.create(this.config, this.requestSourceProvider);
        this.sessionDataProvider = SessionDataFactory.create(this.config, ParentComponent.clientInfoProvider(component), ParentComponent.optionsProvider(component));
        // sessionData and viewProvider come from the config module, and sessionData also reads
        // parent client info and options; both feed the viewability monitor.
        this.viewProvider = AdViewFactory.create(this.config);

        // The viewability monitor is shared by trackerProvider and by the single viewability
        // listener that createLoader builds.
        this.viewabilityProvider = CachingProviders.of(ViewabilityMonitorFactory.create(this.sessionDataProvider, ParentComponent.clientInfoProvider(component), AppComponent.viewHelperProvider(component.appComponent), this.viewProvider, ViewOptionsFactory.create()));
        this.trackerProvider = ViewabilityTrackerListenerFactory.create(this.config, this.viewabilityProvider, ListenerExecutorFactory.create());

        // Four single and three collection contributors mix parent listeners with the
        // response-config, event-tracker and viewability listeners; the merged set is the only
        // input of adsConfig.
        SetProviderBuilder trackerListeners = SetProviderBuilder.builder(4, 3);
        trackerListeners.addProvider(ParentComponent.trackerListenerProvider(component));
        trackerListeners.addCollectionProvider(ParentComponent.trackerListenerSetProvider(component));
        trackerListeners.addCollectionProvider(ParentComponent.extraTrackerListenerSetProvider(component));
        trackerListeners.addProvider(ParentComponent.extraTrackerListenerProvider(component));
        trackerListeners.addProvider(this.eventTrackerProvider);
        trackerListeners.addCollectionProvider(this.eventTrackerSet);
        trackerListeners.addProvider(this.trackerProvider);
        this.trackerListenersProvider = trackerListeners.build();
        // adsConfig is read by ecpmProvider, the controller, createSessionData and getAdsConfig.
        this.adsConfig = CachingProviders.of(AdsConfigFactory.create(this.trackerListenersProvider));

        this.networkProvider = NetworkListenerFactory.create(this.responseConfigProvider, ListenerExecutorFactory.create());

        // Network listeners feed only eventTracker, which the controller, createSessionData and
        // getEventTracker read.
        SetProviderBuilder networkListeners = SetProviderBuilder.builder(3, 2);
        networkListeners.addProvider(ParentComponent.networkListenerProvider(component));
        networkListeners.addProvider(ParentComponent.extraNetworkListenerProvider(component));
        networkListeners.addCollectionProvider(ParentComponent.networkListenerSetProvider(component));
        networkListeners.addCollectionProvider(ParentComponent.extraNetworkListenerSetProvider(component));
        networkListeners.addProvider(this.networkProvider);
        this.networkListenersProvider = networkListeners.build();

        this.eventTracker = CachingProviders.of(EventTrackerFactory.create(this.networkListenersProvider));
        this.rendererSource = CachingProviders.of(RendererSourceFactory.create(this.coreProvider, ParentComponent.hostContextProvider(component)));

        this.rendererQueue = RendererListenerFactory.create(this.rendererSource, ListenerExecutorFactory.create());

        // Renderer listeners combine the parent's renderer set with the local renderer-source
        // listener and back displayConfig, which only getDisplayConfig reads.
        SetProviderBuilder rendererListeners = SetProviderBuilder.builder(1, 1);
        rendererListeners.addCollectionProvider(ParentComponent.rendererListenerSetProvider(component));
        rendererListeners.addProvider(this.rendererQueue);
        this.rendererListenersProvider = rendererListeners.build();
        this.displayConfig = CachingProviders.of(DisplayConfigFactory.create(this.rendererListenersProvider));

        this.loadingProvider = LoadingListenerFactory.create(this.responseConfigProvider, ListenerExecutorFactory.create());

        // webTrackerProvider only serves the view binder, which in turn backs both a loading
        // listener and an overlay listener.
        this.webTrackerProvider = WebTrackerFactory.create(this.config);

        this.viewBinderProvider = CachingProviders.of(ViewBinderFactory.create(ParentComponent.clientInfoProvider(component), this.webTrackerProvider, this.coreProvider, AppComponent.sdkInfoProvider(component.appComponent), ViewOptionsFactory.create()));
        this.loadingQueue = ViewBinderLoadingListenerFactory.create(this.config, this.viewBinderProvider);

        this.loaderQueue = ContextLoadingListenerFactory.create(this.config, ParentComponent.contextProvider(component), AppComponent.sdkInfoProvider(component.appComponent), this.coreProvider, ParentComponent.optionsProvider(component));

        // The largest merge has seven single loading listeners (four from the parent, three local)
        // plus three parent collections; the result feeds renderProvider.
        SetProviderBuilder loadingListeners = SetProviderBuilder.builder(7, 3);
        loadingListeners.addProvider(ParentComponent.loadingListenerProvider(component));
        loadingListeners.addProvider(ParentComponent.extraLoadingListenerProvider(component));
        loadingListeners.addProvider(ParentComponent.adLoadingListenerProvider(component));
        loadingListeners.addCollectionProvider(ParentComponent.loadingListenerSetProvider(component));
        loadingListeners.addCollectionProvider(ParentComponent.extraLoadingListenerSetProvider(component));
        loadingListeners.addCollectionProvider(ParentComponent.adLoadingListenerSetProvider(component));
        loadingListeners.addProvider(ParentComponent.viewLoadingListenerProvider(component));
        loadingListeners.addProvider(this.loadingProvider);
        loadingListeners.addProvider(this.loadingQueue);
        loadingListeners.addProvider(this.loaderQueue);
        this.loadingListenersProvider = loadingListeners.build();

        // renderProvider is read by createSessionData and by createLoader, which injects it into
        // the loaded ad.
        this.renderProvider = CachingProviders.of(RenderEmitterFactory.create(this.loadingListenersProvider));

        // ecpmProvider derives from adsConfig and is passed both to the holder-backed overlay
        // listener and to the loaded ad in createLoader.
        this.ecpmProvider = CachingProviders.of(EcpmSourceFactory.create(this.adsConfig));

        this.adsProvider = OverlayListenerFactory.create(this.holder, this.ecpmProvider);

        this.adsSetProvider = CachingProviders.of(OverlayListenerSetFactory.create(this.rendererProvider, ListenerExecutorFactory.create(), this.jsonProvider));

        this.adsQueue = ViewBinderOverlayListenerFactory.create(this.config, this.viewBinderProvider);

        // Overlay listeners merge the parent set, the holder listener, the renderer-backed set and
        // the view binder listener. The emitter built from them goes to the ad renderer, the
        // controller, createSessionData and getViewabilityTracker.
        SetProviderBuilder overlayListeners = SetProviderBuilder.builder(2, 2);
        overlayListeners.addCollectionProvider(ParentComponent.overlayListenerSetProvider(component));
        overlayListeners.addProvider(this.adsProvider);
        overlayListeners.addCollectionProvider(this.adsSetProvider);
        overlayListeners.addProvider(this.adsQueue);
        this.overlayListenersProvider = overlayListeners.build();

        this.overlayEmitterProvider = CachingProviders.of(OverlayEmitterFactory.create(this.overlayListenersProvider));

        // Event listeners come only from the parent, so eventProvider reflects parent
        // registrations alone; only createSessionData reads it.
        SetProviderBuilder eventListeners = SetProviderBuilder.builder(0, 1);
        eventListeners.addCollectionProvider(ParentComponent.eventListenerSetProvider(component));
        this.eventListenersProvider = eventListeners.build();

        this.eventProvider = CachingProviders.of(EventEmitterFactory.create(this.eventListenersProvider));

        // Page tracking hangs off playerConfig: tracker, then a listener set, then page config,
        // which together with the overlay emitter forms the ad renderer.
        this.pageProvider = CachingProviders.of(PageTrackerFactory.create(this.playerConfig));
        this.pageSetProvider = PageListenerSetFactory.create(this.pageProvider);

        SetProviderBuilder pageListeners = SetProviderBuilder.builder(0, 1);
        pageListeners.addCollectionProvider(this.pageSetProvider);
        this.pageListenersProvider = pageListeners.build();

        this.pageConfigProvider = CachingProviders.of(PageConfigFactory.create(this.pageListenersProvider));

        this.adRendererProvider = CachingProviders.of(AdRendererFactory.create(this.overlayEmitterProvider, this.pageConfigProvider));

        this.signalListenerSetProvider = CachingProviders.of(SignalListenerSetFactory.create(this.rendererProvider, ListenerExecutorFactory.create(), this.jsonProvider));

        // Signal listeners merge the parent set and the renderer-backed set. The emitter also
        // reads the parent context and core, and only the controller uses it.
        SetProviderBuilder signalListeners = SetProviderBuilder.builder(0, 2);
        signalListeners.addCollectionProvider(ParentComponent.signalListenerSetProvider(component));
        signalListeners.addCollectionProvider(this.signalListenerSetProvider);
        this.signalListenersProvider = signalListeners.build();

        this.signalEmitterProvider = CachingProviders.of(SignalEmitterFactory.create(ParentComponent.contextProvider(component), this.signalListenersProvider, this.coreProvider));

        // The client cache takes the fresh pool. The dispatcher combines the fresh registry, the
        // parent context and this cache, and both the cache and the dispatcher go to the
        // controller.
        this.clientCacheProvider = CachingProviders.of(ClientCacheFactory.create(this.pool, ParentComponent.contextProvider(component), AppComponent.sdkInfoProvider(component.appComponent), this.coreProvider, AppComponent.settingsProvider(component.appComponent)));

        this.dispatcherProvider = CachingProviders.of(AdDispatcherFactory.create(this.registry, ParentComponent.contextProvider(component), this.clientCacheProvider));

        // This interaction listener is given the config module and the app's background executor.
        // It is merged with the parent's interaction set, and the resulting emitter is used only
        // by the controller.
        this.interactionListenerProvider = InteractionListenerFactory.create(this.config, AppComponent.backgroundExecutorProvider(component.appComponent));

        SetProviderBuilder interactionListeners = SetProviderBuilder.builder(1, 1);
        interactionListeners.addCollectionProvider(ParentComponent.interactionListenerSetProvider(component));
        interactionListeners.addProvider(this.interactionListenerProvider);
        this.interactionListenersProvider = interactionListeners.build();

        this.interactionEmitterProvider = CachingProviders.of(InteractionEmitterFactory.create(this.interactionListenersProvider));

        // The controller comes last since it takes thirteen inputs, all assigned above; the
        // parent's interaction handler it receives is the same accessor createSessionData queries.
        this.controllerProvider = CachingProviders.of(AdControllerFactory.create(this.eventTracker, this.adsConfig, ParentComponent.controllerOptionsProvider(component), this.overlayEmitterProvider, ParentComponent.interactionHandlerProvider(component), AppComponent.backgroundExecutorProvider(component.appComponent), this.signalEmitterProvider, this.rendererProvider, this.dispatcherProvider, this.playerConfig, this.clientCacheProvider, ParentComponent.executorProvider(component), this.interactionEmitterProvider));
    }

    @Override
    public final PlayerConfig getPlayerConfig() {
        return this.playerConfig.get();
    }

    @Override
    public final AdsConfig getAdsConfig() {
        return this.adsConfig.get();
    }

    @Override
    public final EventTracker getEventTracker() {
        return this.eventTracker.get();
    }

    @Override
    public final RequestConfig getRequestConfig() {
        return this.requestConfig.get();
    }

    @Override
    public final DisplayConfig getDisplayConfig() {
        return this.displayConfig.get();
    }

    /**
     * Each call builds a new SessionSnapshot from seven values; the interaction handler is fetched
     * from the parent on every call rather than held in a field.
     */
    @Override
    public final SessionSnapshot createSessionData() {
        return new SessionSnapshot(this.eventTracker.get(), this.requestConfig.get(), this.adsConfig.get(), this.renderProvider.get(), ParentComponent.interactionHandlerProvider(this.component).get(), this.overlayEmitterProvider.get(), this.eventProvider.get());
    }

    /**
     * Returns the AdController from controllerProvider, the last provider wired in the
     * constructor.
     */
    @Override
    public final AdController getNetworkClient() {
        return this.controllerProvider.get();
    }

    /**
     * Builds the loaded ad in two phases: construction with context, player config, listeners,
     * view settings, ecpm and scheduler, then five injections.
     */
    @Override
    public final LoadedAd createLoader() {
        // The view listener set holds exactly one entry, the viewability listener over the
        // viewability monitor.
        ViewListenerSet viewListeners = new ViewListenerSet(Collections.singleton(ViewabilityListeners.provide(this.config, this.viewabilityProvider.get())));
        // The app scheduler value is cast to Scheduler, so a provider yielding any other type
        // fails here with ClassCastException.
        LoadedAd loadedAd = LoadedAdFactory.create(ParentComponent.contextProvider(this.component).get(), this.playerConfig.get(), viewListeners, ViewSettingsFactory.provide(this.config), this.ecpmProvider.get(), (Scheduler) AppComponent.schedulerProvider(this.component.appComponent).get());

        // Response, core and options are taken directly from the module through the factories'
        // provide methods, not through the responseProvider or coreProvider fields.
        LoadedAdInjector.injectResponse(loadedAd, ResponseFactory.provide(this.module));
        LoadedAdInjector.injectCore(loadedAd, CoreFactory.provide(this.module));
        LoadedAdInjector.injectPlayerConfig(loadedAd, this.playerConfig.get());
        LoadedAdInjector.injectRenderEmitter(loadedAd, this.renderProvider.get());
        LoadedAdInjector.injectOptions(loadedAd, CoreOptionsFactory.provide(this.module));
        return loadedAd;
    }

    /**
     * Returns the overlay emitter from the same provider that the controller and ad renderer were
     * given.
     */
    @Override
    public final OverlayEmitter getViewabilityTracker() {
        return this.overlayEmitterProvider.get();
    }

    @Override
    public final AdRenderer getAdRenderer() {
        return this.adRendererProvider.get();
    }

    /**
     * The marker is ignored; this overload only delegates to the three-argument constructor.
     */
    public AdsComponent(ParentComponent component, CoreModule module, ConfigModule config, CreationMarker marker) {
        this(component, module, config);
    }
}
