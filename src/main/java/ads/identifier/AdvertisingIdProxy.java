/*
 * Client-side binder proxy for the identifier service: each method fills a request parcel from
 * obtainParcel and sends it with a fixed transaction code through transactAndRead. It then reads
 * one value from the reply and recycles the reply. The codes 1, 6 and 2 must match the operation
 * the remote side runs for each call.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BaseProxy implements AdvertisingIdService {
    public AdvertisingIdProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        // transactAndRead has already recycled the request parcel, so only the reply is recycled
        // here.
        Parcel parcelTransactAndRead = transactAndRead(1, obtainParcel());
        String string = parcelTransactAndRead.readString();
        parcelTransactAndRead.recycle();
        return string;
    }

    @Override
    public final boolean isAdTrackingLimited() throws RemoteException {
        Parcel parcelTransactAndRead = transactAndRead(6, obtainParcel());
        int codecInit = ParcelCodec.INIT;
        // A reply int of 0 means false, and any other value means true.
        boolean z = parcelTransactAndRead.readInt() != 0;
        parcelTransactAndRead.recycle();
        return z;
    }

    @Override
    public final boolean setAdTrackingLimited(boolean z) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        int codecInit = ParcelCodec.INIT;
        // The flag is written as the requested state
        parcelObtainParcel.writeInt(z ? 1 : 0);
        Parcel parcelTransactAndRead = transactAndRead(2, parcelObtainParcel);
        boolean z2 = parcelTransactAndRead.readInt() != 0;
        parcelTransactAndRead.recycle();
        return z2;
    }
}
