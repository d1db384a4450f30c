// Stand-in for the (unserved) ad SDK internals: the attribution info proxy: calls 2 (text) and 3 (entries) through the binder.
package ads.internal.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

public class AttributionInfoProxy implements AttributionInfo {
  private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.IAttributionInfo";
  private final IBinder remote;

  public AttributionInfoProxy(IBinder remote) { this.remote = remote; }

  @Override
  public IBinder asBinder() { return remote; }

  @Override
  public String getText() throws RemoteException { return (String) call(2, false); }

  @SuppressWarnings("unchecked")
  @Override
  public List<AttributionEntry> getEntries() throws RemoteException { return (List<AttributionEntry>) call(3, true); }

  /**
   * Both calls share this path: write the token, transact with flags 0, rethrow any remote
   * exception, then read a string or a list.
   */
  private Object call(int code, boolean list) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      remote.transact(code, data, reply, 0);
      reply.readException();
      return list ? reply.readArrayList(getClass().getClassLoader()) : reply.readString();
    } finally {
      data.recycle();
      reply.recycle();
    }
  }
}
