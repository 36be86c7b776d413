/*
 * Builds the consent request payload from the UMP request parameters, the application and an
 * optional activity. It reads the app ID from manifest meta-data and throws zzj code 3 when the ID
 * is missing. It then adds the advertising id when one can be obtained, test-device debug flags,
 * stored extras and locale. It also adds device and screen details with display cutouts, the app
 * label and version, and a fixed SDK version string. A failed advertising id or package lookup
 * leaves its fields unset instead of failing.
 */
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.google.android.ump.ConsentDebugSettings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.internal.consent_sdk.zzj;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class RequestBuilder {
	public final Application application;
	public final AdIdSource settings;
	public final TextureLoader preferences;

	public RequestBuilder(Application application, AdIdSource settings, TextureLoader preferences) {
		this.application = application;
		this.settings = settings;
		this.preferences = preferences;
	}

	public final ConsentRequestParameters buildRequest(Activity activity, com.google.android.ump.ConsentRequestParameters consentRequestParameters)
			throws zzj {

		// Obtain the debug settings, or construct default ones if null
		ConsentDebugSettings debugSettings =
				consentRequestParameters.getConsentDebugSettings();
		// Without caller settings, a default built from the application is used, so isTestDevice can
		// still be read.
		if (debugSettings == null) {
			ConsentDebugSettings.Builder builder = new ConsentDebugSettings.Builder(this.application);
			debugSettings = builder.build();
		}
		// Initialize the request parameters
		ConsentRequestParameters request = new ConsentRequestParameters();
		// applicationId starts as null, so the isEmpty check is always true and the manifest
		// lookup always runs.
		String applicationId = null;
		boolean isEmpty = TextUtils.isEmpty(applicationId);
		if (isEmpty) {
			// Read the app ID from the AndroidManifest.xml meta-data.
			Bundle metaData = null;
			// If the package is not found, metaData stays null, which leads to the zzj below
			// rather than a NameNotFoundException.
			try {
				ApplicationInfo info = this.application
						.getPackageManager()
						.getApplicationInfo(
								this.application.getPackageName(),
								PackageManager.GET_META_DATA);
				metaData = info.metaData;
			} catch (NameNotFoundException e) {
			}
			if (metaData != null) {
				applicationId =
						metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
			}

			if (!TextUtils.isEmpty(applicationId)) {
			} else {
				// The app ID was not found, so throw an exception.
				throw new zzj(3,
						"The UMP SDK requires a valid application ID in your AndroidManifest.xml"
								+ " through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\n"
								+ "Example AndroidManifest:\n"
								+ "    <meta-data\n"
								+ "        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n"
								+ "        android:value=\"ca-app-pub-0000000000000000~0000000000\">");

			}
		}
		request.publisherId = applicationId;

		AdsIdentity adsIdentity = null;
		AdIdSource settings = this.settings;
		// A null settings source throws NullPointerException here, outside the try below, rather
		// than being treated as having no ad id.
		Objects.requireNonNull(settings);

		try {
			// getAdvertisingIdInfo blocks and refuses to run on the main thread, so buildRequest
			// must be called from a background thread, as ConsentInfoUpdateTask.run does.
			AdvertisingIdClient.Info advertisingIdInfo =
					AdvertisingIdClient.getAdvertisingIdInfo(settings.context);

			adsIdentity =
					new AdsIdentity(advertisingIdInfo.getId(), advertisingIdInfo.isLimitAdTrackingEnabled());
		} catch (IOException
				| GooglePlayServicesNotAvailableException
				| GooglePlayServicesRepairableException ex) {
			// After an I/O or Play services failure, adId and limitAdTracking stay null in the
			// request.
			adsIdentity = null;
		}
		if (adsIdentity != null) {
			request.adId = adsIdentity.appId;
			// AdsIdentity.testDevice holds isLimitAdTrackingEnabled, so that flag ends up here.
			request.limitAdTracking =
					Boolean.valueOf(adsIdentity.testDevice);
		}
		List<DebugSetting> debugSettingList;
		// A test device gets a one-element list; any other device gets the immutable empty list.
		if (debugSettings.isTestDevice()) {
			debugSettingList = new ArrayList<>();
			debugSettingList.add(DebugSetting.PREVIEWING_DEBUG_MESSAGES);
		} else {
			debugSettingList = Collections.emptyList();
		}
		request.debugSettings =
				debugSettingList;

		request.extras = this.preferences.getStoredValues();
		// Sent as false on every request, whatever the caller's parameters hold.
		request.tagForUnderAge = false;
		int sdkInt = Build.VERSION.SDK_INT;
		// The locale is sent as a BCP 47 tag, for example "en-US".
		request.locale =
				Locale.getDefault().toLanguageTag();
		DeviceInfo deviceInfo = new DeviceInfo();
		Integer boxedSdkInt = sdkInt;
		deviceInfo.sdkInt = boxedSdkInt;

		deviceInfo.model = Build.MODEL;
		// Replaces DeviceInfo's default platform of 1 with 2 on every request.
		deviceInfo.platform = 2;
		request.deviceInfo = deviceInfo;
		Configuration config = this.application.getResources().getConfiguration();
		config = this.application.getResources().getConfiguration();
		ScreenInfo screenInfo = new ScreenInfo();
		// Width and height are in dp from the current Configuration, while density is the
		// DisplayMetrics scale factor, for example 2.0 on a 320 dpi screen.
		screenInfo.width = config.screenWidthDp;
		screenInfo.height = config.screenHeightDp;
		screenInfo.density = (double) this.application.getResources().getDisplayMetrics().density;
		List<CutoutBounds> cutouts;
		if (boxedSdkInt < 28) {
			cutouts = Collections.emptyList();
		} else {
			// Display cutout is only available on Android 28+

			// Get the DisplayCutout associated with the window
			Window window = null;
            // A null activity, a missing window or decor view, or a view with no root insets (not
            // yet attached) each lead to an empty cutout list.
            if (activity != null) {
                window = activity.getWindow();
            }
			View decorView = null;
            if (window != null) {
                decorView = window.getDecorView();
            }
			WindowInsets rootWindowInsets = null;
            if (decorView != null) {
                rootWindowInsets = decorView.getRootWindowInsets();
            }
			DisplayCutout displayCutout = null;
            if (rootWindowInsets != null) {
                displayCutout = rootWindowInsets.getDisplayCutout();
            }
			if (displayCutout == null) {
				cutouts = Collections.emptyList();
			} else {
				displayCutout.getSafeInsetBottom();
				ArrayList<CutoutBounds> boundsList = new ArrayList<>();
				Iterator<Rect> iterator = displayCutout.getBoundingRects().iterator();
				while (iterator.hasNext()) {
					Rect cutoutBound = iterator.next();

					// Null rects are skipped; every other rect becomes one CutoutBounds with the
					// same four edges.
					if (cutoutBound != null) {
						CutoutBounds bounds = new CutoutBounds();
						bounds.left = cutoutBound.left;
						bounds.right = cutoutBound.right;
						bounds.top = cutoutBound.top;
						bounds.bottom = cutoutBound.bottom;
						boundsList.add(bounds);
					}
				}
				cutouts = boundsList;
			}
		}
		screenInfo.cutouts = cutouts;
		request.screenInfo = screenInfo;
		Context context = this.application;
		PackageInfo packageInfo = null;
		// If the package lookup fails, appVersion stays null, while the package name and label are
		// still filled.
		try {
			packageInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
		} catch (NameNotFoundException e) {
			// packageInfo is already null
		}
		AppInfo appInfo = new AppInfo();
		appInfo.packageName = context.getPackageName();
		CharSequence label = context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
		appInfo.appName =
				label != null ? label.toString() : null;
		if (packageInfo != null) {
			// versionCode is the older int value. From API 28, getLongVersionCode replaces it, and
			// that value also carries the major version in its high 32 bits. Example: versionCode
			// 42 with no major version gives "42".
			long versionCode = packageInfo.versionCode;
			if (sdkInt >= 28) {
				versionCode = packageInfo.getLongVersionCode();
			}
			appInfo.appVersion = Long.toString(versionCode);
		}

		request.appInfo = appInfo;

		SdkVersionInfo sdkVersion = new SdkVersionInfo();
		// A fixed SDK version string, sent on every request.
		sdkVersion.version = "2.0.0";
		request.sdkVersionInfo = sdkVersion;
		return request;
	}

}
