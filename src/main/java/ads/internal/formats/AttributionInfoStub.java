package ads.internal.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class AttributionInfoStub extends BaseStub implements AttributionInfo {

    public AttributionInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    /** Returns the local interface of the given binder if present, otherwise a proxy for it. */
    public static AttributionInfo asInterface(IBinder binder) {
        // A null binder gives null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface obj = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");

        // A binder in the same process returns its local object directly; any other binder is
        // wrapped in a proxy.
        if (obj instanceof AttributionInfo) {
            return (AttributionInfo) obj;
        } else {
            return new AttributionInfoProxy(binder);
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 2 replies with getText and code 3 with getEntries. Any other code returns false, so
        // the transaction counts as unhandled.
        switch (code) {
            case 2:
                String descriptor = getText();
                // The no-exception header must come before the payload, because the reading side
                // checks it first.
                reply.writeNoException();
                reply.writeString(descriptor);
                return true;
            case 3:
                List<AttributionEntry> name = getEntries();
                reply.writeNoException();
                reply.writeList(name);
                return true;
            default:
                return false;
        }
    }
}
