// Stand-in for the (unserved) ad SDK internals: the config module: the ad view, a number, a text, names and view settings; it also listens for interactions.
package ads.internal.formats;

import android.view.View;
import java.util.HashSet;
import java.util.Set;

public class ConfigModule implements InteractionListener {
  public View view;
  public int number;
  public String text = "";
  public final Set<String> names = new HashSet<>();
  public final ViewSettings settings = new ViewSettings();
}
