/*
 * Exposes a Boolean built from rd.t.zza().c() through get(), and relays zza_3 to an EventSink's
 * dispatch, using two shared instances of a class with no fields.
 */
package app.codec;

import com.google.android.gms.internal.ads.wh1;
import com.google.android.gms.internal.measurement.rd;

import app.event.EventSink;

public final class BooleanConfigProvider
  implements SignalSerializer, wh1
{
  public static final BooleanConfigProvider defaultInstance = new BooleanConfigProvider();
  public static final BooleanConfigProvider secondaryInstance = new BooleanConfigProvider();

  @Override
  public Object get()
  {
    ConfigState state = ConfigRegistry.state;
    return Boolean.valueOf(rd.t.zza().c());
  }

  /**
   * The argument must be an EventSink; any other object makes the cast throw ClassCastException.
   */
  @Override
  public void zza_3(Object target)
  {
    ((EventSink)target).dispatch();
  }
}
