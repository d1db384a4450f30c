// Stand-in for the (unserved) ad SDK internals: the concrete AppComponent built by sz; its static accessors hand out its providers.
package ads.internal.formats;

import android.content.Context;
import com.google.android.gms.internal.ads.zzbaj;
import java.util.concurrent.Executor;

public class hz extends AppComponent {
  private final ry module;
  public final b00 handlerModule;
  private final n80 clock = new n80();
  private final gr0 router = new gr0();
  private final f00 logger = new f00();
  private final k30 settings = new k30();
  private final ic0 network = new ic0();
  private final fd0 storage = new fd0();
  private final dj0 scheduler = new dj0();
  private final yw0 events = new yw0();

  public hz(ry module, b00 handlerModule) {
    this.module = module;
    this.handlerModule = handlerModule;
  }

  public static in1<Executor> P(hz c) { return c::getExecutor; }

  public static in1<Object> A(hz c) { return c::getContext; }

  public static in1<Object> C(hz c) { return c::getClock; }

  public static in1<Object> q(hz c) { return c::getCache; }

  public static in1<Object> r(hz c) { return c::getSettings; }

  public static in1<Object> w(hz c) { return c::getInfo; }

  @Override public g21 createJob(m31 job) { return new g21(job); }
  @Override public Context getContext() { return module.context; }
  @Override public zzbaj getInfo() { return module.info; }
  @Override public Executor getExecutor() { return AdExecutors.BACKGROUND; }
  @Override public qq getCache() { return AdExecutors.BACKGROUND; }
  @Override public n80 getClock() { return clock; }
  @Override public gr0 getRouter() { return router; }
  @Override public f00 getLogger() { return logger; }
  @Override public k30 getSettings() { return settings; }
  @Override public ic0 getNetwork() { return network; }
  @Override public fd0 getStorage() { return storage; }
  @Override public dj0 getScheduler() { return scheduler; }
  @Override public yw0 getEvents() { return events; }
}
