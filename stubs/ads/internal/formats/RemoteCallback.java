// Stand-in for the (unserved) ad SDK internals: a remote callback.
package ads.internal.formats;

import android.os.RemoteException;

public interface RemoteCallback {
  void onEvent(int event) throws RemoteException;
}
