/*
 * Decides once, at construction, whether data collection starts enabled for one named instance. A
 * value saved in that instance's shared preferences wins; otherwise the manifest meta-data flag
 * with the same key is used; with neither, the default is true. The preferences, context and
 * settings are kept on the object.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import collection.CollectionSettings;

public class DataCollectionConfig {
   public final SharedPreferences prefs;
   public final Context context;
   public final CollectionSettings settings;

   public boolean enabled;

   public DataCollectionConfig(Context appContext, String firebaseInstanceName, CollectionSettings settings) {
      boolean enabled = true;

      // On Android N and later the device-protected storage context is used, so the preferences
      // can be read before the user first unlocks the device.
      this.context = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? ContextCompat.createDeviceProtectedStorageContext(appContext) : appContext;

      this.prefs = context.getSharedPreferences("com.google.firebase.common.prefs:" + firebaseInstanceName, Context.MODE_PRIVATE);

      this.settings = settings;
      if (this.prefs.contains("firebase_data_collection_default_enabled")) {
         enabled = this.prefs.getBoolean("firebase_data_collection_default_enabled", enabled);
      } else {
         // A missing package or an absent meta-data key leaves the default of true, and the lookup
         // exception is swallowed.
         try {
            PackageManager pm = this.context.getPackageManager();
            if (pm != null) {
               ApplicationInfo appInfo = pm.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
               if (appInfo != null) {
                  Bundle metaData = appInfo.metaData;
                  if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                     enabled = appInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                  }
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
         }

      }

      this.enabled = enabled;
   }
}
