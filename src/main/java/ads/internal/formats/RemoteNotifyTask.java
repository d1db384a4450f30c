/*
 * Runnable that sends the value 1 to a remote callback. It does nothing when the callback is null
 * and logs a warning if the remote call throws RemoteException.
 */
package ads.internal.formats;

import android.os.RemoteException;

public final class RemoteNotifyTask implements Runnable {
  public final RemoteCallback callback;

  public RemoteNotifyTask(RemoteCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    try {
      if(this.callback != null) {
        this.callback.onEvent(1);
      }
    }
    catch(RemoteException e) {
      AdLog.warn("#007 Could not call remote method.", e);
    }
  }
}
