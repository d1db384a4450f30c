// Stand-in for the (unserved) ad SDK internals: factory of EnvironmentAttributes.
package ads.internal.formats;

public class EnvironmentAttributesFactory {
  public static in1<EnvironmentAttributes> create(EnvironmentModule m, Provider<RequestEnvironment> e) { return EnvironmentAttributes::new; }
}
