// Stand-in for the (unserved) ad SDK internals: a clock signal source.
package ads.internal.formats;

import android.content.Context;
import android.os.Bundle;

public class ClockSignalSource implements SignalSource<Signal<Bundle>> {
  public final TaskExecutor executor;
  public final Context context;

  public ClockSignalSource(TaskExecutor executor, Context context) {
    this.executor = executor;
    this.context = context;
  }
}
