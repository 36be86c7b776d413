/*
 * Handles the network response for a deferred deep link. run() accepts status 200, 204 or 304 only
 * when no exception was recorded, parses the body as JSON with deeplink, gclid and timestamp
 * fields, and checks that the link resolves to an installed activity. A valid link is logged as a
 * campaign event, saved to shared preferences and announced by broadcast. Every other outcome ends
 * in a log message and an early return.
 */
package app.codec;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.links.DeepLinkHelper;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeferredDeepLinkRunnable
  implements Runnable
{
  /**
   * The fetcher whose connection runtime supplies the logger, settings, deep-link helper and
   * analytics that run() uses.
   */
  public final DeepLinkFetcher listener;
  public final int statusCode;
  public final Exception exception;
  public final byte[] responseBody;
  public final Map headers;

  public DeferredDeepLinkRunnable(DeepLinkFetcher listener, int statusCode, Exception exception, byte[] responseBody, Map headers)
  {
    this.listener = listener;
    this.statusCode = statusCode;
    this.exception = exception;
    this.responseBody = responseBody;
    this.headers = headers;
  }

  @Override
  public final void run()
  {
    DeepLinkFetcher fetcher = listener;
    int code = statusCode;
    Exception error = exception;
    byte[] body = responseBody;
    ServiceRuntime runtime = (ServiceRuntime)fetcher.connection.runtime;
    // Any status other than 200, 204 or 304 is logged with the exception and stops here; 304 falls
    // through and is treated like a success.
    if ((code != 200) && (code != 204))
    {
      if (code != 304)
      {
        runtime.getLogger().warning.log("Network Request for Deferred Deep Link failed. response, exception", code, error);
        return;
      }
      code = 304;
    }
    // Even with an accepted status, a recorded exception skips all processing and reaches the
    // final warning.
    if (error == null)
    {
      // The retrieved flag is set before the body is checked, so an empty or unparseable body
      // still marks the link as retrieved.
      runtime.getSettings().deepLinkRetrieved.set(true);
      if ((body != null) && (body.length != 0))
      {
        String json = new String(body);
        try
        {
          JSONObject object = new JSONObject(json);
          // Missing keys default to an empty string or 0.0, so an absent deeplink is caught by the
          // emptiness check below.
          String deepLink = object.optString("deeplink", "");
          String gclid = object.optString("gclid", "");
          double timestamp = object.optDouble("timestamp", 0.0D);
          if (TextUtils.isEmpty(deepLink))
          {
            runtime.getLogger().debug.log("Deferred Deep Link is empty.");
            return;
          }
          DeepLinkHelper helper = runtime.getDeepLinkHelper();
          Object owner = helper.owner;
          if (!TextUtils.isEmpty(deepLink))
          {
            // The link counts as valid only if some activity handles a VIEW intent for its URI; a
            // null or empty result falls to the validation warning.
            List<ResolveInfo> activities = ((ServiceRuntime)helper.owner).context.getPackageManager()
              .queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
            if ((activities != null) && !activities.isEmpty())
            {
              Bundle bundle = new Bundle();
              bundle.putString("gclid", gclid);
              // The campaign event carries the gclid and marks its source as "ddp" under "_cis",
              // and is logged with origin "auto" and name "_cmp".
              bundle.putString("_cis", "ddp");
              runtime.analytics.logEvent("auto", "_cmp", bundle);
              DeepLinkHelper storeHelper = runtime.getDeepLinkHelper();
              if (TextUtils.isEmpty(deepLink)) {
                return;
              }
              try
              {
                SharedPreferences.Editor editor = ((ServiceRuntime)storeHelper.owner).context
                  .getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                editor.putString("deeplink", deepLink);
                // The double is stored as its raw long bits, so a reader must convert back with
                // Double.longBitsToDouble; for example, 1.0 is stored as 4607182418800017408.
                editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                // A failed commit returns silently, so the broadcast is sent only after the link
                // has been saved.
                if (!editor.commit()) {
                  return;
                }
              }
              catch (RuntimeException persistException)
              {
                ((ServiceRuntime)storeHelper.owner).getLogger().error.log("Failed to persist Deferred Deep Link. exception", persistException);
                return;
              }
              // The intent carries only the action, with no extras holding the link.
              Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
              ((ServiceRuntime)storeHelper.owner).context.sendBroadcast(intent);
              return;
            }
          }
          runtime.getLogger().warning.log("Deferred Deep Link validation failed. gclid, deep link", gclid, deepLink);
          return;
        }
        catch (JSONException parseException)
        {
          // Reached when the body text is not a valid JSON object.
          runtime.getLogger().error.log("Failed to parse the Deferred Deep Link response. exception", parseException);
          return;
        }
      }
      // Reached when the body is null or zero-length.
      runtime.getLogger().debug.log("Deferred Deep Link response empty.");
      return;
    }
    runtime.getLogger().warning.log("Network Request for Deferred Deep Link failed. response, exception", code, error);
  }
}
