// Stand-in for the (unserved) ad SDK internals: the registry of SDK singletons; its initialisers record the context and version info.
package e.f.b.a.b.p;

import android.content.Context;
import com.google.android.gms.internal.ads.zzbaj;

public class k_2 {
  private static final k_2 INSTANCE = new k_2();
  public Context context;
  public zzbaj info;

  public static k_2 m() { return INSTANCE; }

  public static k_2 g() { return INSTANCE; }

  public static k_2 i() { return INSTANCE; }

  public static k_2 c() { return INSTANCE; }

  public static k_2 f() { return INSTANCE; }

  public static k_2 x() { return INSTANCE; }

  public Object l() { return info; }

  public void j(Context context, zzbaj info) { this.context = context; this.info = info; }

  public void c(Context context) { this.context = context; }

  public void u(Context context) { this.context = context; }

  public void v(Context context) { this.context = context; }

  public void a(Context context) { this.context = context; }
}
