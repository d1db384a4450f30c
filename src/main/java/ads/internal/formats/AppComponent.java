/*
 * Keeps one component object for the process and declares the services a subclass must supply. The
 * first buildInstance call that finds instance null builds it from the given info, context and
 * handler, then runs one-time setup on the context. Later calls, including those through create
 * and getInstance, return the stored object without using their build arguments. create also hands
 * an observer to the router on each call. a(zzary) wraps a packet for createJob, and the static
 * methods turn single getters into ValueProvider values.
 */
package ads.internal.formats;

import android.content.Context;

import com.google.android.gms.internal.ads.zzary;
import com.google.android.gms.internal.ads.zzbaj;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Process-wide singleton. This class reads and writes instance only while holding the
 * AppComponent.class lock.
 */
public abstract class AppComponent implements v00 {

  @GuardedBy("AppComponent.class")
  public static AppComponent instance;

  /**
   * Goes through getInstance, so version matters only when no instance exists yet. The observer
   * reaches getRouter().c on every call, whether the component is new or not.
   */
  public static AppComponent create(
      Context context,
      tb observer,
      int version) {
    AppComponent component = getInstance(context, version);
    component.getRouter().c(observer);
    return component;
  }

  /**
   * The null check and the build share one synchronized block, so concurrent first callers end up
   * with a single instance.
   */
  @Deprecated
  public static AppComponent buildInstance(
      zzbaj info,
      Context context,
      b00.a_2 handler) {
    synchronized (AppComponent.class) {
      if (instance == null) {
        sz component = new sz(null);
        ry.a_2 moduleBuilder = new ry.a_2().b(info).d(context);
        // instance is set before the setup calls below, so getCache() in the flagged branch can
        // use it. If a setup step throws, instance stays set and later calls return it without
        // repeating the steps.
        instance = component.c(new ry(moduleBuilder, null)).a(new b00(handler)).b();
        t1.a(context);
        e.f.b.a.b.p.k_2.g().j(context, info);
        e.f.b.a.b.p.k_2.i().c(context);
        e.f.b.a.b.p.k_2.c().u(context);
        e.f.b.a.b.p.k_2.c().v(context);
        yl.a(context);
        e.f.b.a.b.p.k_2.f().a(context);
        e.f.b.a.b.p.k_2.x().a(context);
        // tp0 is created and run only when g82.e().c(t1.Z4) yields true.
        if (g82.e().c(t1.Z4).booleanValue()) {
          new tp0(
              context,
              info,
              new y52(new d62(context)),
              new ep0(new bp0(context), instance.getCache())).a();
        }
      }
      return instance;
    }
  }

  /** Returns the existing instance, or builds one with default settings. */
  @Deprecated
  public static AppComponent getInstance(
      Context context, int version) {
    // The lock is released before buildInstance, which checks again under the lock. If two threads
    // both see null here, one build happens and both receive the same object. The fixed zzbaj and
    // the new gz are used only when that build runs.
    synchronized (AppComponent.class) {
      if (instance != null) {
        return instance;
      }
    }
    return buildInstance(
        new zzbaj(15000000, version, true, false),
        context,
        new gz());
  }

  /**
   * Each call wraps the packet in a new m31 and returns the subclass's createJob result.
   */
  @Override
  public final g21 a(zzary packet) {
    return createJob(new m31(packet));
  }

  public abstract g21 createJob(
      m31 job);

  public abstract Executor getExecutor();

  public abstract qq getCache();

  public abstract n80 getClock();

  public abstract gr0 getRouter();

  public abstract f00 getLogger();

  public abstract k30 getSettings();

  public abstract ic0 getNetwork();

  public abstract fd0 getStorage();

  public abstract dj0 getScheduler();

  public abstract yw0 getEvents();

  public abstract Context getContext();

  public abstract zzbaj getInfo();

  // Static provider accessors AdComponent and AdsComponent call; each hands out a part of the component through its getter.
  public static ValueProvider<Object> environmentInputProvider(AppComponent c) { return c::getContext; }
  /**
   * Each method returns a bound method reference, so c is captured when the method runs and a null
   * c throws NullPointerException at that point. The getter itself runs only when the provider's
   * method is invoked. Some methods share a getter; three return getSettings.
   */
  public static ValueProvider<Object> metadataInputProvider(AppComponent c) { return c::getInfo; }
  public static ValueProvider<Object> metadataExtraProvider(AppComponent c) { return c::getClock; }
  public static ValueProvider<Object> monitorInputProvider(AppComponent c) { return c::getLogger; }
  public static ValueProvider<Object> appEventInputProvider(AppComponent c) { return c::getEvents; }
  public static ValueProvider<Object> appEventExtraProvider(AppComponent c) { return c::getRouter; }
  public static ValueProvider<Object> pipelineInputProvider(AppComponent c) { return c::getCache; }
  public static ValueProvider<Object> requestBuilderInputProvider(AppComponent c) { return c::getNetwork; }
  public static ValueProvider<Object> sharedSignalProvider(AppComponent c) { return c::getStorage; }
  public static ValueProvider<Object> composedSignalInputProvider(AppComponent c) { return c::getSettings; }
  public static ValueProvider<Object> configSignalInputProvider(AppComponent c) { return c::getSettings; }
  public static ValueProvider<Object> sharedContextInputProvider(AppComponent c) { return c::getContext; }
  public static ValueProvider<Object> appBackgroundInputProvider(AppComponent c) { return c::getRouter; }
  public static ValueProvider<Object> appSignalProvider(AppComponent c) { return c::getEvents; }
  public static ValueProvider<Object> contextSourceProvider(AppComponent c) { return c::getContext; }
  public static ValueProvider<Object> sdkInfoProvider(AppComponent c) { return c::getInfo; }
  public static ValueProvider<Object> backgroundExecutorProvider(AppComponent c) { return c::getExecutor; }
  public static ValueProvider<Object> clockProvider(AppComponent c) { return c::getClock; }
  public static ValueProvider<Object> viewHelperProvider(AppComponent c) { return c::getNetwork; }
  public static ValueProvider<Object> settingsProvider(AppComponent c) { return c::getSettings; }
  public static ValueProvider<Object> schedulerProvider(AppComponent c) { return c::getScheduler; }
}
