/*
 * Binder stub for the attribution-info interface. asInterface turns an IBinder into an
 * AttributionInfo, using the local object when the binder lives in this process and an
 * AttributionInfoProxy otherwise. dispatchTransaction answers incoming calls by invoking getText
 * or getEntries, which subclasses implement.
 */
package ads.internal.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class AttributionInfoStub extends BaseStub implements AttributionInfo {

    public AttributionInfoStub() {
        // This descriptor must be the same string asInterface passes to queryLocalInterface, or
        // local lookups would not find this stub.
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    /** Returns the local interface of the given binder if present, otherwise a proxy for it. */
    public static AttributionInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns non-null only for a binder in the same process, so
        // same-process callers skip the proxy and its marshalling.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");

        if (localInterface instanceof AttributionInfo) {
            return (AttributionInfo) localInterface;
        } else {
            return new AttributionInfoProxy(binder);
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 2 replies with getText's string and code 3 with getEntries' list. writeNoException
        // is written before each payload so the reading side can check the exception header first.
        // Any other code returns false, reporting the transaction as not handled.
        switch (code) {
            case 2:
                String text = getText();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 3:
                List<AttributionEntry> entries = getEntries();
                reply.writeNoException();
                reply.writeList(entries);
                return true;
            default:
                return false;
        }
    }
}
