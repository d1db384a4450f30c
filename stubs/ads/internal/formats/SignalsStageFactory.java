// Stand-in for the (unserved) ad SDK internals: factory of StageSettings.
package ads.internal.formats;

public class SignalsStageFactory {
  public static in1<StageSettings> create() { return StageSettings::new; }
}
