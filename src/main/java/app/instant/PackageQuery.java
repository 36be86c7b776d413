/*
 * Thin wrapper that runs package lookups through the stored context's PackageManager and tells
 * whether the process calling over Binder is an Instant App. The lookup methods throw
 * NameNotFoundException for unknown packages.
 */
package app.instant;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import androidx.annotation.NonNull;

import platform.BuildVersion;

public class PackageQuery {

   @NonNull
   public final Context context;

   public PackageQuery(@NonNull Context context) {
      this.context = context;
   }

   @NonNull
   public ApplicationInfo getApplicationInfo(@NonNull String packageName, int flags)
           throws PackageManager.NameNotFoundException {
      return context.getPackageManager().getApplicationInfo(packageName, flags);
   }

   @NonNull
   public CharSequence getApplicationLabel(@NonNull String packageName)
           throws PackageManager.NameNotFoundException {
      // Fetches the application info with no flags and then asks PackageManager for its display
      // label, so each call makes two lookups.
      return context
              .getPackageManager()
              .getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
   }

   @NonNull
   public PackageInfo getPackageInfo(@NonNull String packageName, int flags)
           throws PackageManager.NameNotFoundException {
      return context.getPackageManager().getPackageInfo(packageName, flags);
   }

   /**
    * Returns true if the caller is an Instant App.
    *
    * <p>If UID of the caller is this process's UID, the cached local
    * answer is used. Otherwise, PackageManager is asked about the
    * calling package.
    */
   public boolean isCallerInstantApp() {
      // A call from within this process uses InstantAppDetector, which caches its answer per
      // application context.
      if (Binder.getCallingUid() == android.os.Process.myUid()) {
         return InstantAppDetector.isInstantApp(context);
      }
      if (BuildVersion.isAtLeastO()) {
         // getNameForUid gives null when no package matches the calling UID, and that case falls
         // through to false.
         String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
         if (packageName != null) {
            return context.getPackageManager().isInstantApp(packageName);
         }
      }
      // Below Android O, a caller with another UID is always reported as not an Instant App.
      return false;
   }
}
