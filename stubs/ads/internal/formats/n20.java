// Stand-in for the (unserved) ad SDK internals: the ad view builder; u50 injects its parts.
package ads.internal.formats;

public class n20 {
  public i70 config;
  public z70 dispatcher;
  public c41 environment;
  public k41 session;
  public String name;
}
