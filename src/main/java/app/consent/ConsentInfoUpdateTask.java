/*
 * Runs one consent info update. It builds request parameters from the activity and UMP parameters,
 * sends them through the owner, processes the response, and stores the resulting status and form.
 * Success is reported by queuing a ConsentCallbackRunnable on the owner's callback executor.
 * Failures are posted to the owner's handler as a DeferredCall that carries the failure listener
 * and a zzj error. All state comes from the owner ConsentUpdater, and its preferences and form
 * holder are written before the success callback is queued.
 */
package app.consent;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import app.dispatch.DeferredCall;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentDebugSettings;

import com.google.android.gms.internal.consent_sdk.zzj;

import java.util.Objects;

public final class ConsentInfoUpdateTask implements Runnable {
	public final ConsentUpdater owner;
	public final Activity activity;
	public final com.google.android.ump.ConsentRequestParameters requestParameters;
	public final ConsentInformation.OnConsentInfoUpdateSuccessListener successCallback;
	public final ConsentInformation.OnConsentInfoUpdateFailureListener failureCallback;

	public ConsentInfoUpdateTask(
			ConsentUpdater owner,
			Activity activity,
			com.google.android.ump.ConsentRequestParameters requestParameters,
			ConsentInformation.OnConsentInfoUpdateSuccessListener successCallback,
			ConsentInformation.OnConsentInfoUpdateFailureListener failureCallback) {
		this.owner = owner;
		this.activity = activity;
		this.requestParameters = requestParameters;
		this.successCallback = successCallback;
		this.failureCallback = failureCallback;
	}

	@Override
	public final void run() {
		ConsentUpdater owner = this.owner;
		Activity activity = this.activity;
		com.google.android.ump.ConsentRequestParameters requestParameters = this.requestParameters;
		ConsentInformation.OnConsentInfoUpdateSuccessListener successcallback = this.successCallback;
		ConsentInformation.OnConsentInfoUpdateFailureListener failurecallback = this.failureCallback;
		// This check sits outside the try, so a null owner throws NullPointerException out of run
		// instead of reaching the failure listener.
		Objects.requireNonNull(owner);
		try {
			ConsentDebugSettings debugSettings = requestParameters
					.getConsentDebugSettings();
			if (debugSettings == null || !debugSettings.isTestDevice()) {
				// Sizes a message buffer that is never used; only the id lookup has an effect.
				String deviceId = String.valueOf(DeviceIdUtil.getDeviceId(owner.application));
				int length = deviceId.length() + 95;
				new StringBuilder(length);
			}
			// buildRequest throws zzj code 3 when the manifest app ID is missing, and that lands
			// in the first catch below.
			ConsentRequestParameters consentRequestParameters = owner.requestBuilder.buildRequest(activity, requestParameters);
			ResponseInfo responseInfo = owner.sendRequest(consentRequestParameters);
			LoadResult loadResult = new ResponseTask(owner.responseHandler, responseInfo).process();
			int status = loadResult.status;
			// The status is saved under "consent_status", the key
			// ConsentStatusStore.getConsentStatus reads, where it defaults to 0.
			owner.preferences.sharedPreferences.edit().putInt("consent_status", status).apply();
			FormData formData = loadResult.formData;
			// The form is stored before the success callback is queued, so the listener runs after
			// the new form is in place.
			owner.formHolder.current.set(formData);
			owner.callbackExecutor.executor.execute(new ConsentCallbackRunnable(owner, successcallback));
		} catch (zzj exception) {
			Handler handler = owner.handler;
			DeferredCall deferredCall = new DeferredCall(failurecallback, exception, 3);
			handler.post(deferredCall);
		} catch (RuntimeException ex) {
			String stackTrace = String.valueOf(Log.getStackTraceString(ex));
			// The capacity is only a sizing hint for the 61-character prefix plus the trace;
			// StringBuilder grows as needed.
			StringBuilder message = new StringBuilder(stackTrace.length() + 69);
			message.append("Caught exception when trying to request consent info update: ");
			message.append(stackTrace);
			zzj error = new zzj(1, message.toString());
			Handler handler2 = owner.handler;
			DeferredCall errorTask = new DeferredCall(failurecallback, error, 1);
			handler2.post(errorTask);
		}
	}
}
