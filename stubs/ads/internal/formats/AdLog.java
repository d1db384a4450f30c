// Stand-in for the (unserved) ad SDK internals: the SDK log.
package ads.internal.formats;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AdLog {
  private static final Logger LOG = Logger.getLogger("Ads");

  public static void warn(String message, Throwable error) { LOG.log(Level.WARNING, message, error); }

  public static void error(String message, Throwable error) { LOG.log(Level.SEVERE, message, error); }
}
