// Stand-in for the (unserved) ad SDK internals: the attribution info interface.
package ads.internal.formats;

import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

public interface AttributionInfo extends IInterface {
  String getText() throws RemoteException;

  List<AttributionEntry> getEntries() throws RemoteException;
}
