/*
 * Provides a log-level check fixed to the "FirebaseCrashlytics" tag, a get() that returns the
 * zza() result of mc.t.s.zza() cast to nc, and an apply() that maps a t3_2 value to its d()
 * result.
 */
package app.codec;

import android.util.Log;

import com.google.android.gms.internal.measurement.mc;
import com.google.android.gms.internal.measurement.nc;

import app.transform.Transform;

public class CrashlyticsLogger
  implements SignalSerializer, Transform
{
  public static final CrashlyticsLogger defaultInstance = new CrashlyticsLogger();

  public static final CrashlyticsLogger secondaryInstance = new CrashlyticsLogger();

  public static final CrashlyticsLogger crashlyticsInstance = new CrashlyticsLogger("FirebaseCrashlytics");

  public CrashlyticsLogger() {}

  /**
   * Levels 4 and above (INFO, WARN, ERROR) always pass; lower levels such as DEBUG (3) pass only
   * when Log.isLoggable enables them for the tag.
   */
  public boolean isLoggable(int level)
  {
    if (4 <= level) {
      return true;
    }
    return Log.isLoggable("FirebaseCrashlytics", level);
  }

  @Override
  public Object get()
  {
    ConfigState state = ConfigRegistry.state;
    return ((nc)mc.t.s.zza()).zza();
  }

  public CrashlyticsLogger(String tag) {}

  /**
   * Throws ClassCastException unless the value is a t3_2.
   */
  @Override
  public Object apply(Object value)
  {
    return ((com.google.android.gms.internal.play_billing.t3_2)value).d();
  }
}
