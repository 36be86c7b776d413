/*
 * Supplies an Integer from ya.t.zza().r() through get() and relays zza_3 to the target's i()
 * method, via two shared instances with no fields.
 */
package app.codec;

import com.google.android.gms.internal.ads.pl0;
import com.google.android.gms.internal.ads.wk0;
import com.google.android.gms.internal.measurement.ya;

public final class IntConfigProvider
  implements SignalSerializer, wk0
{
  public static final IntConfigProvider defaultInstance = new IntConfigProvider();
  public static final IntConfigProvider secondaryInstance = new IntConfigProvider();

  @Override
  public Object get()
  {
    ConfigState state = ConfigRegistry.state;
    return Integer.valueOf((int)ya.t.zza().r());
  }

  /**
   * Any argument that is not a pl0 throws ClassCastException.
   */
  @Override
  public void zza_3(Object target)
  {
    ((pl0)target).i();
  }
}
