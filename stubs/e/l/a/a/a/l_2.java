// Stand-in for an unidentified library helper (shrunk name e.l.a.a.a.l, not served): runs a task on the main thread.
package e.l.a.a.a;

import android.os.Handler;
import android.os.Looper;

public class l_2 {
    public static void a(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
