/*
 * Base for binder proxies: it keeps the remote IBinder and builds request parcels that begin with
 * the service's interface token. It also sends transactions and checks each reply for a remote
 * exception.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
    public final IBinder binder;

    public BaseProxy(IBinder remote) {
        this.binder = remote;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return obtain;
    }

    /**
     * The request parcel is recycled in every case. On success the reply goes to the caller, who
     * must recycle it; on a RuntimeException it is recycled here before the exception is rethrown.
     */
    public final Parcel transactAndRead(int code, Parcel parcel) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
