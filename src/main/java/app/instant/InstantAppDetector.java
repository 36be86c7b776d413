package app.instant;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import platform.BuildVersion;

/**
 * Caches whether this process runs as an Instant App, together with the application context the
 * answer was computed for.
 */
public class InstantAppDetector {

   public static @Nullable Boolean cachedInstantApp;
   public static Context appContext;

   public static synchronized boolean isInstantApp(@NonNull Context context) {
      Context applicationContext = context.getApplicationContext();
      // Reuse the cached answer as long as it was computed for the same application context.
      if (appContext != null && cachedInstantApp != null && appContext == applicationContext) {
         return cachedInstantApp;
      }

      // If either lookup below throws, the cache stays null, so the next call checks again instead
      // of reusing an old answer.
      cachedInstantApp = null;

      if (BuildVersion.isAtLeastO()) {
         cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
      } else {
         // The presence of the Instant Apps runtime class means we're running in an Instant App.
         try {
            context
                    .getClassLoader()
                    .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
            cachedInstantApp = true;
         } catch (ClassNotFoundException e) {
            cachedInstantApp = false;
         }
      }

      // The key is set only after a result exists, so key and value always change together.
      appContext = applicationContext;
      return cachedInstantApp;
   }
}
