// Stand-in for the (unserved) ad SDK internals: the base of binder stubs: checks the interface token, then dispatches.
package ads.internal.formats;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseStub extends Binder implements IInterface {
  private final String descriptor;

  protected BaseStub(String descriptor) {
    this.descriptor = descriptor;
    attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() { return this; }

  public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes above LAST_CALL_TRANSACTION go to Binder; any other code must carry the descriptor
    // before it is dispatched.
    if (code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
    data.enforceInterface(descriptor);
    return dispatchTransaction(code, data, reply, flags);
  }
}
