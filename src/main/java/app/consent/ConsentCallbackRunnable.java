/*
 * Runnable that hands a stored success listener back to a ConsentUpdater; ConsentInfoUpdateTask
 * queues it on the callback executor after a successful update.
 */
package app.consent;

import com.google.android.ump.ConsentInformation;

/**
 * kind selects the branch: 0 from the consent constructor.
 */
public final class ConsentCallbackRunnable implements Runnable {
	public final int kind;
	public final Object payload;
	public final Object target;

	public ConsentCallbackRunnable(ConsentUpdater target, ConsentInformation.OnConsentInfoUpdateSuccessListener payload) {
		this.kind = 0;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void run() {
		// The single constructor always sets kind 0, so run always forwards to notifySuccess.
		switch (this.kind) {
			case 0:
				ConsentUpdater updater = (ConsentUpdater) this.target;
				updater.notifySuccess((ConsentInformation.OnConsentInfoUpdateSuccessListener) this.payload);
				break;
		}
	}
}
