// Stand-in for the (unserved) ad SDK internals: the app component builder.
package ads.internal.formats;

public class sz {
  private ry module;
  private b00 handlerModule;

  public sz(Object unused) {}

  public sz c(ry module) { this.module = module; return this; }

  public sz a(b00 handlerModule) { this.handlerModule = handlerModule; return this; }

  public AppComponent b() {
    if (module == null || handlerModule == null) throw new IllegalStateException("modules not set");
    return new hz(module, handlerModule);
  }
}
