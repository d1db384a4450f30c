// Stand-in for the (unserved) ad SDK internals: factory of SessionData.
package ads.internal.formats;

public class SessionDataFactory {
  public static Provider<SessionData> create(ConfigModule m, Provider<?> a, Provider<?> b) { return SessionData::new; }
}
