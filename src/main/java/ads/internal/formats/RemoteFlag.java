/*
 * Binder interface whose check method takes a wrapped object, returns a boolean, and may throw
 * RemoteException.
 */
package ads.internal.formats;

import android.os.IInterface;
import android.os.RemoteException;

import ads.dynamic.ObjectWrapper;

public interface RemoteFlag extends IInterface {

    boolean check(ObjectWrapper intent) throws RemoteException;

}
