/*
 * Builds the ad SDK's dependency components under Robolectric and checks which of their parts are
 * cached, which are made anew and how their sets are filled. Each test starts from a freshly
 * created AppComponent singleton. The other components are built on top of it, so their checks
 * also cover what they take from it. The fixed set sizes pin the current bindings, so adding or
 * removing a binding changes an expected count.
 */
package ads.internal.formats;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzary;

import java.util.Collections;
import java.util.EnumSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The four components build their provider graphs and answer their getters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComponentsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AppComponent app;

    @Before
    public void buildApp() {
        // Clears the singleton so every test builds its own AppComponent with the value 7, instead
        // of reusing one left by an earlier test.
        AppComponent.instance = null;
        app = AppComponent.getInstance(context, 7);
    }

    @Test
    public void appComponentIsBuiltOnceAndRegistersEachObserver() {
        tb observer = new tb();
        // A second create returns the existing instance. The 8 passed here is not applied, since
        // the info still reports the 7 from setup, but the observer is still registered with the
        // router.
        assertSame(app, AppComponent.create(context, observer, 8));
        assertEquals(7, app.getInfo().c);
        assertEquals(15000000, app.getInfo().b_4);
        assertEquals(Collections.singletonList(observer), app.getRouter().observers);
        zzary packet = new zzary();
        assertSame(packet, app.a(packet).job.packet);
    }

    @Test
    public void componentImplCachesScopedPartsAndAssemblesItsSets() {
        // Built on the AppComponent from setup, a unit name and a test View.
        ComponentImpl impl = new ComponentImpl(new pz((hz) app), new z40("unit"), new q20(new View(context)));

        // The first three getters must return the same object on both calls, and the next two a
        // new object on each call.
        assertSame(impl.a(), impl.a());
        assertSame(impl.d(), impl.d());
        assertSame(impl.h(), impl.h());
        assertNotSame(impl.f(), impl.f());
        assertNotSame(impl.j(), impl.j());
        assertNotNull(impl.g());
        n20 builder = ((p20) impl.sdkInfo).get();
        // The builder from sdkInfo is expected to hold the same cached object as the first getter,
        // together with the name given at construction.
        assertSame(impl.a(), builder.config);
        assertEquals("unit", builder.name);
        assertNotNull(impl.messageQueue.get());
        assertEquals(3, impl.listeners.get().size());
        assertEquals(7, impl.viewabilityListeners.get().size());
        assertEquals(11, impl.messageHandlerSet.get().size());
        assertEquals(4, impl.allAuthenticators.get().size());
    }

    @Test
    public void adComponentBuildsOneLoadResultFromItsSignalGraph() throws Exception {
        AdComponent ad = new AdComponent(app, new EnvironmentModule(), new RequestModule(), new ConfigModule(), new ListenerModule());

        AdFuture<AdLoadResult> format = ad.getAdFormat();
        // The ad format is created once and handed out again on later calls.
        assertSame(format, ad.getAdFormat());
        assertNotNull(format.get());
        assertSame(context, ad.contextProvider.get());
        assertEquals(context.getPackageName(), ad.contextStringProvider.get());
        assertEquals(EnumSet.of(PipelineStage.SIGNALS, PipelineStage.RENDERER), ad.stageMapProvider.get().keySet());
        assertEquals(4, ad.listenersProvider.get().size());
        assertEquals(23, ad.signalSourcesProvider.get().size());
    }

    @Test
    public void adsComponentSharesCachedPartsAndBuildsLoaders() {
        ParentComponent parent = new ParentComponent(app);
        AdResponse response = new AdResponse(new AdResponse.Info(Collections.<ResponseExtra>emptyList()));
        CoreModule core = new CoreModule(response);
        AdsComponent ads = new AdsComponent(parent, core, new ConfigModule());

        assertSame(ads.getPlayerConfig(), ads.getPlayerConfig());
        assertSame(ads.getAdsConfig(), ads.getAdsConfig());
        assertSame(ads.getNetworkClient(), ads.getNetworkClient());
        assertSame(ads.getAdRenderer(), ads.getAdRenderer());
        SessionSnapshot first = ads.createSessionData();
        SessionSnapshot second = ads.createSessionData();
        assertNotSame(first, second);
        // Each call makes a new snapshot, but the snapshots share one event tracker. They take the
        // overlay emitter from the cached viewability tracker and the interaction handler from the
        // parent component.
        assertSame(first.eventTracker, second.eventTracker);
        assertSame(ads.getViewabilityTracker(), first.overlayEmitter);
        assertSame(parent, first.interactionHandler);

        LoadedAd loaded = ads.createLoader();
        // The loader is wired from the application context, the response, both parts of the core
        // module and the cached player config.
        assertSame(context, loaded.context);
        assertSame(response, loaded.response);
        assertSame(core.core, loaded.core);
        assertSame(core.options, loaded.options);
        assertSame(ads.getPlayerConfig(), loaded.playerConfig);
        assertEquals(1, loaded.viewListeners.listeners.size());
        assertEquals(3, ads.clickListenersProvider.get().size());
        assertEquals(10, ads.loadingListenersProvider.get().size());
        assertEquals(7, ads.trackerListenersProvider.get().size());
    }
}
