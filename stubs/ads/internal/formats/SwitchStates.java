// Stand-in for the (unserved) ad SDK internals: the states of a SwitchState.
package ads.internal.formats;

public class SwitchStates {
  public static final int UNSET = 0;
  public static final int ON = 1;
  public static final int OFF = 2;
}
