/*
 * Wires one object graph from the pz, z40 and q20 modules. The constructor assigns each provider
 * field in dependency order, passing earlier providers into the factories of later ones. It also
 * merges single handlers and handler sets into set providers that feed config, processor,
 * sessionManager, eventBus, adRenderer and others. The simple overrides return one provider's
 * get(), while f(), g() and j() assemble composite results on each call. messageQueue is created
 * empty and gets its content only after the adapter it depends on exists.
 */
package ads.internal.formats;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class ComponentImpl extends m20 {

  public final pz module;

  public q20 contextModule;

  public z40 appModule;

  public x50 lifecycleModule;

  public v50 receiverModule;

  public q60 serviceRegistry;

  public in1<bb> scheduler;

  public in1<c41> environment;

  public in1<JSONObject> configJson;

  public in1<m32> httpClient;

  public in1<q10> requestFactory;

  public in1<n10> responseFactory;

  public in1<s10> responseParser;

  public in1<Set<ma0<h70>>> interceptors;

  public in1<Set<ma0<h70>>> listeners;

  public in1<i70> config;

  public in1<k41> sessionFactory;

  public in1<l10> cacheStore;

  public in1<ma0<v60>> lifecycleCallback;

  public in1<Set<ma0<v60>>> lifecycleCallbacks;

  public in1<p70> processor;

  public in1<ma0<h72>> taskHandler;

  public in1<Set<ma0<h72>>> taskHandlers;

  public in1<s60> sessionManager;

  public in1<fw> activityProvider;

  public in1<a40> impressionTracker;

  public in1<ma0<g70>> viewabilityListener;

  public in1<ma0<g70>> viewabilityChecker;

  public in1<Set<ma0<g70>>> viewabilityCheckers;

  public in1<Set<ma0<g70>>> viewabilityListeners;

  public in1<d70> eventBus;

  public in1<va0> adLoader;

  public in1<ma0<ua0>> adLoaderBinding;

  public in1<Set<ma0<ua0>>> adLoaderBindings;

  public in1<ra0> adRenderer;

  public in1<c40> bridge;

  public in1<d50> timer;

  public in1<ma0<e.f.b.a.b.p.a.n_2>> analyticsListener;

  public in1<Set<ma0<e.f.b.a.b.p.a.n_2>>> analyticsListeners;

  public in1<g80> networkMonitor;

  public in1<Set<ma0<e.f.b.a.b.j_2.a_2>>> adEventListeners;

  public in1<eb0> storageFactory;

  public in1<d41> logger;

  public in1<View> rootView;

  public in1<j40> renderer;

  public in1<uv0> messageQueue;

  public in1<Set<ma0<c80>>> messageHandlers;

  public in1<ma0<c80>> messageHandler;

  public in1<ma0<c80>> messageSender;

  public in1<ma0<c80>> messageReceiver;

  public in1<Set<ma0<c80>>> messageHandlerSet;

  public in1<z70> dispatcher;

  public in1<String> userAgent;

  public in1 sdkInfo;

  public in1<l20> adapter;

  public in1<Set<ma0<t32>>> authenticators;

  public in1<gk> certificateHolder;

  public in1<g40> navigator;

  public in1<ma0<t32>> authenticator;

  public in1<Set<ma0<t32>>> authenticatorSet;

  public in1<Set<ma0<t32>>> allAuthenticators;

  public in1<na0> appDataStore;

  public in1<ck> requestBuilder;

  public in1<e.f.b.a.b.p.c_2> pager;

  public in1<ma0<a90>> logSink;

  public in1<Set<ma0<a90>>> logSinks;

  public in1<x80> reporter;

  public in1<mj0> executor;

  /**
   * a(), b(), c(), d(), e(), h() and i() each return the get() of a single provider field and do
   * no other work.
   */
  @Override
  public final d70 d() {
    return eventBus.get();
  }

  @Override
  public final ra0 e() {
    return adRenderer.get();
  }

  /**
   * Returns a new qu0 on each call. Six arguments come from provider get() calls, and the
   * dispatcher is rebuilt by buildDispatcher every time.
   */
  @Override
  public final qu0 f() {
    return new qu0(
        sessionManager.get(),
        eventBus.get(),
        processor.get(),
        buildDispatcher(),
        pz.s(module).get(),
        networkMonitor.get(),
        storageFactory.get());
  }

  /**
   * Builds an n20 through p20.a, then sets five more parts on it through u50: three from
   * appModule, the config value and a freshly built dispatcher. It then passes the builder to
   * x20.a for the l20. The u50 calls must come before x20.a, which receives that builder.
   */
  @Override
  public final l20 g() {
    n20 builder = p20.a(
        pz.f(module).get(),
        v20.a(contextModule),
        u20.a(contextModule),
        contextModule.c(),
        w20.a(contextModule),
        dd0.b(pz.B(module)),
        adRenderer.get(),
        vm1.b(messageQueue),
        hz.P(module.n2).get());
    u50.d(builder, c50.b(appModule));
    u50.c(builder, a50.b(appModule));
    u50.a(builder, config.get());
    u50.b(builder, buildDispatcher());
    u50.e(builder, b50.b(appModule));
    return x20.a(contextModule, builder);
  }

  @Override
  public final i70 a() {
    return config.get();
  }

  @Override
  public final p70 b() {
    return processor.get();
  }

  @Override
  public final s60 c() {
    return sessionManager.get();
  }

  @Override
  public final mj0 h() {
    return executor.get();
  }

  @Override
  public final na0 i() {
    return appDataStore.get();
  }

  @Override
  public final vu0 j() {
    return wu0.a(
        sessionManager.get(),
        eventBus.get(),
        adRenderer.get(),
        appDataStore.get(),
        responseParser.get());
  }

  /**
   * Makes a new z70 through t20.a on every call. f() and g() use this method, while sdkInfo uses
   * the separate dispatcher field built from messageHandlerSet in the constructor. Values from
   * module providers, bridge, impressionTracker and cacheStore are read at call time.
   */
  private z70 buildDispatcher() {
    // The 11 given to dn1.d equals the number of entries chained after it: seven a calls plus four
    // b calls. Keep the two in step when adding or removing an entry.
    return t20.a(
        contextModule,
        dn1.d(11)
            .a(pz.A(module).get())
            .a(pz.z(module).get())
            .a(pz.y(module).get())
            .b(pz.x(module))
            .b(u90.b(pz.w(module)))
            .b(l90.b(pz.w(module)))
            .a(pz.v(module).get())
            .b(z20.a(contextModule, bridge.get()))
            .a(b30.a(contextModule, impressionTracker.get()))
            .a(
                y20.a(
                    contextModule,
                    pz.f(module).get(),
                    bz.a(hz.w(module.n2)),
                    a50.b(appModule),
                    o60.b(pz.u(module))))
            .a(
                t50.a(
                    cacheStore.get(),
                    o51.b()))
            .c());
  }

  /**
   * Order matters here. Each field is read by later factory calls as soon as it is stored, so
   * moving an assignment below a use would pass null to that factory.
   */
  public ComponentImpl(
      pz module,
      z40 appModule,
      q20 contextModule) {
    this.module = module;
    this.contextModule = contextModule;
    this.appModule = appModule;

    this.lifecycleModule = new x50();
    this.receiverModule = new v50();
    this.serviceRegistry = new q60();

    this.scheduler = vm1.a(
        z10.a(
            hz.q(module.n2)));

    this.environment = a50.a(appModule);
    this.configJson = vm1.a(
        h20.a(
            this.environment));
    this.httpClient = vm1.a(
        y10.a(
            this.environment,
            hz.A(module.n2),
            this.configJson,
            p30.a()));
    this.requestFactory = vm1.a(
        ManagerFactory.of(
            pz.C(module),
            this.httpClient));
    this.responseFactory = vm1.a(
        w10.a(
            this.httpClient,
            this.scheduler));
    this.responseParser = vm1.a(v10.a(
        this.scheduler,
        this.requestFactory,
        hz.P(module.n2),
        this.responseFactory,
        hz.C(module.n2)));
    this.interceptors = vm1.a(a20.a(this.responseParser, o51.a(), this.configJson));
    // en1.a takes two counts that match the chain after it. The first equals the number of a
    // calls, each adding one ma0 provider; the second equals the number of b calls, each adding a
    // provider of a whole set. Here there are zero and three. Every en1 chain in this constructor
    // keeps this rule, for example (4, 3) for viewabilityListeners, so update both counts when
    // editing a chain.
    this.listeners = en1.a(0, 3)
        .b(pz.E(module))
        .b(pz.D(module))
        .b(this.interceptors)
        .c();
    this.config = vm1.a(o70.a(this.listeners));

    this.sessionFactory = c50.a(appModule);
    this.cacheStore = vm1.a(
        m10.a(
            this.sessionFactory,
            this.environment,
            pz.F(module)));
    // lifecycleCallback, taskHandler, viewabilityChecker and messageReceiver are each built from
    // cacheStore with o51.a(), so cacheStore must be set before all four.
    this.lifecycleCallback = r50.a(
        this.cacheStore,
        o51.a());
    this.lifecycleCallbacks = en1.a(2, 2)
        .a(pz.I(module))
        .b(pz.H(module))
        .b(pz.G(module))
        .a(this.lifecycleCallback)
        .c();
    this.processor = vm1.a(w70.a(this.lifecycleCallbacks));

    this.taskHandler = q50.a(this.cacheStore, o51.a());

    this.taskHandlers = en1.a(3, 2)
        .a(pz.M(module))
        .a(pz.L(module))
        .b(pz.K(module))
        .b(pz.J(module))
        .a(this.taskHandler)
        .c();
    this.sessionManager = vm1.a(u60.a(this.taskHandlers));

    this.activityProvider = new g30(contextModule);
    this.impressionTracker = vm1.a(new b40(
        pz.C(module),
        this.activityProvider,
        this.environment,
        hz.A(module.n2)));
    this.viewabilityListener = new a30(contextModule, this.impressionTracker);
    this.viewabilityChecker = s50.a(this.cacheStore, o51.a());
    // Built like interceptors and authenticatorSet: from responseParser, o51.a() and configJson,
    // each through its own factory.
    this.viewabilityCheckers = vm1.a(x10.a(
        this.responseParser,
        o51.a(),
        this.configJson));
    // Merges four single providers and three sets, including the three viewability providers just
    // built; eventBus is made from the result.
    this.viewabilityListeners = en1.a(4, 3)
        .a(pz.Q(module))
        .a(pz.P(module))
        .b(pz.O(module))
        .b(pz.N(module))
        .a(this.viewabilityListener)
        .a(this.viewabilityChecker)
        .b(this.viewabilityCheckers)
        .c();
    this.eventBus = vm1.a(f70.a(this.viewabilityListeners));

    this.adLoader = vm1.a(wa0.a(
        this.environment,
        pz.F(module)));
    this.adLoaderBinding = p50.a(
        this.adLoader,
        o51.a());
    this.adLoaderBindings = en1.a(1, 1)
        .b(pz.R(module))
        .a(this.adLoaderBinding)
        .c();
    this.adRenderer = vm1.a(ta0.a(this.adLoaderBindings));

    this.bridge = vm1.a(new d40(
        this.environment,
        this.eventBus));

    this.timer = vm1.a(e50.a(this.processor));

    // analyticsListener depends on timer, which depends on processor, so both must come after
    // processor is set.
    this.analyticsListener = y50.a(
        this.lifecycleModule,
        this.timer);

    this.analyticsListeners = en1.a(1, 1)
        .b(pz.S(module))
        .a(this.analyticsListener)
        .c();
    this.networkMonitor = vm1.a(
        l80.a(
            this.analyticsListeners));

    this.adEventListeners = en1.a(0, 1)
        .b(pz.g(module))
        .c();
    this.storageFactory = vm1.a(
        kb0.a(
            this.adEventListeners));

    // messageQueue dependency is circular; its delegate is set once the adapter is built
    this.logger = new v20(contextModule);
    this.rootView = new u20(contextModule);
    this.renderer = new w20(contextModule);
    this.messageQueue = new um1<>();

    this.messageHandlers = new z20(contextModule, bridge);
    this.messageHandler = new b30(contextModule, impressionTracker);
    this.messageSender = new y20(
        contextModule,
        pz.f(module),
        hz.A(module.n2),
        this.environment,
        pz.h(module));
    this.messageReceiver = t50.b(this.cacheStore, o51.a());
    // Collects eleven providers, seven single and four sets, into the set that backs the
    // dispatcher field.
    this.messageHandlerSet = en1.a(7, 4)
        .a(pz.A(module))
        .a(pz.z(module))
        .a(pz.y(module))
        .b(pz.l(module))
        .b(pz.j(module))
        .b(pz.i(module))
        .a(pz.v(module))
        .b(messageHandlers)
        .a(messageHandler)
        .a(messageSender)
        .a(messageReceiver)
        .c();
    this.dispatcher = new t20(contextModule, (en1) messageHandlerSet);

    this.userAgent = b50.a(appModule);
    // sdkInfo takes fourteen inputs, among them messageQueue before um1.a below has given it a
    // vv0. It is stored raw-typed, and the cast to p20 when building adapter holds because it is
    // assigned a p20 here.
    this.sdkInfo = new p20(
        pz.f(module),
        this.logger,
        this.rootView,
        this.activityProvider,
        this.renderer,
        pz.m(module),
        this.adRenderer,
        this.messageQueue,
        hz.P(module.n2),
        this.sessionFactory,
        this.environment,
        this.config,
        this.dispatcher,
        this.userAgent);
    this.adapter = new x20(contextModule, (p20) this.sdkInfo);
    // Closes the cycle: vv0 needs adapter, adapter needs sdkInfo, and sdkInfo needs messageQueue,
    // so this call has to follow all three. The constructor calls get() on no provider, so nothing
    // reads messageQueue before this point.
    um1.a(this.messageQueue, new vv0(
        pz.f(module),
        pz.n(module),
        pz.h(module),
        this.adapter));

    this.authenticators = new c30(contextModule, this.bridge);
    this.certificateHolder = new d30(
        contextModule,
        pz.C(module),
        pz.h(module));
    // The cast holds because certificateHolder was just assigned a d30.
    this.navigator = vm1.a(new h40((d30) this.certificateHolder));
    this.authenticator = new e30(contextModule, this.navigator, o51.a());
    this.authenticatorSet = vm1.a(b20.a(
        this.responseParser,
        o51.a(),
        this.configJson));
    // Merges module o, authenticators and authenticatorSet as sets with the single authenticator;
    // appDataStore below reads the merged set.
    this.allAuthenticators = en1.a(1, 3)
        .b(pz.o(module))
        .b(this.authenticators)
        .a(this.authenticator)
        .b(this.authenticatorSet)
        .c();
    this.appDataStore = vm1.a(qa0.a(
        pz.f(module),
        this.allAuthenticators,
        this.environment));
    this.requestBuilder = vm1.a(r60.a(
        this.serviceRegistry,
        pz.f(module),
        hz.A(module.n2),
        this.environment,
        hz.r(module.n2)));
    this.pager = vm1.a(w50.a(
        this.receiverModule,
        pz.f(module),
        this.requestBuilder));
    this.logSink = new f30(contextModule, pz.p(module));
    this.logSinks = en1.a(1, 1)
        .b(pz.q(module))
        .a(this.logSink)
        .c();
    this.reporter = vm1.a(z80.a(this.logSinks));
    // Assigned last because its thirteen inputs include sessionManager, networkMonitor,
    // appDataStore, pager, requestBuilder and reporter, all built above.
    this.executor = vm1.a(xj0.a(
        this.sessionManager,
        this.processor,
        pz.r(module),
        this.networkMonitor,
        pz.s(module),
        hz.P(module.n2),
        this.appDataStore,
        this.responseParser,
        this.pager,
        this.config,
        this.requestBuilder,
        pz.t(module),
        this.reporter));
  }

  /**
   * Builds the same graph as the three-argument constructor; marker is not kept.
   */
  public ComponentImpl(
      pz module,
      z40 appModule,
      q20 contextModule,
      iz marker) {
    this(module, appModule, contextModule);
  }
}
