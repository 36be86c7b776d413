/*
 * Lazily creates one shared PackageQuery under a lock on the holder instance. The first caller's
 * context decides which context it keeps, and the contexts of later callers are ignored.
 */
package app.instant;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PackageQueryHolder {
   public static PackageQueryHolder instance = new PackageQueryHolder();

   @Nullable
   public PackageQuery helper = null;

   public static @NonNull PackageQuery getHelper(@NonNull Context context) {
      synchronized (instance) {
         if (instance.helper == null) {
            // Prefers the application context, so the shared helper doesn't keep the caller's own,
            // possibly shorter-lived, context.
            Context appContext =
                    (context.getApplicationContext() != null)
                            ? context.getApplicationContext()
                            : context;
            instance.helper = new PackageQuery(appContext);
         }
         return instance.helper;
      }
   }
}
