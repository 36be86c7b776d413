/*
 * Binder interface with three remote calls: read an identifier string, and read or set a
 * tracking-limit flag.
 */
package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getAdvertisingId() throws RemoteException;

    boolean isAdTrackingLimited() throws RemoteException;

    boolean setAdTrackingLimited(boolean z) throws RemoteException;
}
