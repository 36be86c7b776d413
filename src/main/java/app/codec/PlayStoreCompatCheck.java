/*
 * Decides whether the installed Play Store app is new enough for the Install Referrer flow. It
 * reads the app's version code through the package query helper and compares it with a fixed
 * minimum. Both failure paths, a missing helper and any exception, log at verbose level and yield
 * false.
 */
package app.codec;

import androidx.annotation.VisibleForTesting;

import app.instant.PackageQuery;
import app.instant.PackageQueryHolder;

public final class PlayStoreCompatCheck
{
  public final ServiceRuntime service;

  public PlayStoreCompatCheck(ServiceManager manager)
  {
    service = manager.runtime;
  }

  @VisibleForTesting
  public final boolean isPlayStoreCompatible()
  {
    try
    {
      PackageQuery packageQuery = PackageQueryHolder.getHelper(service.context);
      if (packageQuery == null)
      {
        service.getLogger().verbose.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
        return false;
      }
      // 128 is PackageManager.GET_META_DATA. A missing Play Store throws NameNotFoundException,
      // which is caught below, and any version below 80837300 returns false.
      int versionCode = packageQuery.context.getPackageManager().getPackageInfo("com.android.vending", 128).versionCode;
      return versionCode >= 80837300;
    }
    catch (Exception exception)
    {
      service.getLogger().verbose.log("Failed to retrieve Play Store version for Install Referrer", exception);
    }
    return false;
  }
}
