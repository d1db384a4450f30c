// Stand-in for the (unserved) ad SDK internals: factory of vu0.
package ads.internal.formats;

public class wu0 {
  public static vu0 a(s60 sessions, d70 events, ra0 renderer, na0 store, s10 parser) { return new vu0(); }
}
