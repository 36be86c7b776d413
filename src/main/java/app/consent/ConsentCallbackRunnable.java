package app.consent;

import android.os.RemoteException;

import app.codec.AnalyticsRuntime;
import app.codec.RemoteService;
import app.codec.ServiceConnector;
import app.ump.ConsentInformation;

import com.google.android.gms.measurement.internal.zzq;

import java.util.Objects;

/**
 * kind selects the branch: 0 from the consent constructor, 1 from the service constructor. payload
 * and target swap roles between the two.
 */
public final class ConsentCallbackRunnable implements Runnable {
	public final int kind;
	public final Object payload;
	public final Object target;

	public ConsentCallbackRunnable(ConsentUpdater target, ConsentInformation.ConsentListener payload) {
		this.kind = 0;
		this.target = target;
		this.payload = payload;
	}

	/**
	 * Here payload holds the connector and target holds the parcel, the reverse of the other
	 * constructor.
	 */
	public ConsentCallbackRunnable(ServiceConnector uploader, zzq parcel) {
		this.kind = 1;
		this.payload = uploader;
		this.target = parcel;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				ConsentUpdater updater = (ConsentUpdater) this.target;
				updater.notifySuccess((ConsentInformation.ConsentListener) this.payload);
				break;
			default:
				ServiceConnector connector = (ServiceConnector) this.payload;
				RemoteService service = connector.service;
				// Without a connected service, the launch is logged as discarded and not retried
				// here.
				if (service != null) {
					try {
						Objects.requireNonNull((zzq) this.target, "null reference");
						service.reportLaunch((zzq) this.target);
						((AnalyticsRuntime) connector.runtime).getLaunchInfo().markLaunched();
						connector.uploadData(service, null, (zzq) this.target);
						connector.afterLaunch();
					} catch (RemoteException e) {
						AnalyticsRuntime runtime = (AnalyticsRuntime) connector.runtime;
						runtime.logger().error.log("Failed to send app launch to the service", e);
					}
				} else {
					AnalyticsRuntime runtime = (AnalyticsRuntime) connector.runtime;
					runtime.logger().error.log("Discarding data. Failed to send app launch");
				}
				break;
		}
	}
}
