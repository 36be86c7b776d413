/*
 * Abstract binder base for the service interface whose only member is the constant NO_OP, set to
 * 0.
 */
package ads.identifier;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdService, IInterface {
    public static final int NO_OP;

    static {
        NO_OP = 0;
    }
}
