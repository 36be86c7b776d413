/*
 * Builds a read-only summary of a keyset. buildKeysetInfo walks every group of entries and turns
 * each into an o62 holding status, key id, shortened type URL and prefix name. It then checks that
 * the primary key id appears among them. The class also works as a factory returning the shared
 * executor, reads ya.t through get(), and fires an AdCallback's secondary callback from zza_3.
 */
package app.codec;

import com.google.android.gms.internal.ads.gq;
import com.google.android.gms.internal.ads.l02;
import com.google.android.gms.internal.ads.m62;
import com.google.android.gms.internal.ads.n02;
import com.google.android.gms.internal.ads.o62;
import com.google.android.gms.internal.ads.p62;
import com.google.android.gms.internal.ads.wh1;
import com.google.android.gms.internal.ads.zz1;
import com.google.android.gms.internal.measurement.ya;

import app.ads.AdCallback;
import app.consent.ExecutorHolder;
import app.consent.ValueFactory;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class KeysetInfoBuilder
  implements SignalSerializer, wh1, ValueFactory
{
  public static final KeysetInfoBuilder defaultInstance = new KeysetInfoBuilder();
  public static final gq executorHolder = new gq(2);
  public static final KeysetInfoBuilder secondaryInstance = new KeysetInfoBuilder();
  public static final AeadRegistry aeadRegistry = new AeadRegistry();

  public static p62 buildKeysetInfo(n02 keyset)
  {
    ArrayList list = new ArrayList<>();
    m62 defaultAnnotations = m62.b;
    m62 annotations = keyset.e;
    Iterator iterator = keyset.a().iterator();
    while (iterator.hasNext())
    {
      for (l02 entry : (List<l02>)iterator.next())
      {
        // The raw status h is shifted down by 2: h 3 gives zz1.b, 4 gives zz1.c and 5 gives zz1.d.
        // Any other value throws IllegalStateException and aborts the whole build.
        int statusIndex = entry.h - 2;
        zz1 status;
        if (statusIndex != 1)
        {
          if (statusIndex != 2)
          {
            if (statusIndex != 3) {
              throw new IllegalStateException("Unknown key status");
            }
            status = zz1.d;
          }
          else {
            status = zz1.c;
          }
        }
        else {
          status = zz1.b;
        }
        int keyId = entry.e;
        String typeUrl = entry.f;
        // The 34-character prefix is cut, so "type.googleapis.com/google.crypto.tink.HmacKey"
        // becomes "tink.HmacKey"; other URLs stay whole.
        if (typeUrl.startsWith("type.googleapis.com/google.crypto.")) {
          typeUrl = typeUrl.substring(34);
        }
        String outputPrefix = entry.d.name();
        list.add(new o62(status, keyId, typeUrl, outputPrefix));
      }
    }
    l02 primary = keyset.c;
    Integer primaryId;
    if (primary != null) {
      primaryId = primary.e;
    } else {
      primaryId = null;
    }
    try
    {
      // The primary key ID, when set, must match one of the listed entries.
      if (primaryId != null)
      {
        int primaryValue = primaryId;
        int size = list.size();
        int index = 0;
        int entryId;
        do
        {
          // Linear scan over the entries: with an empty list, a set primary id fails at once. A
          // null primary skips the check and is passed on as null.
          if (index >= size) {
            throw new GeneralSecurityException("primary key ID is not present in entries");
          }
          entryId = ((o62)list.get(index)).b;
          index++;
        } while (entryId != primaryValue);
      }
      return new p62(annotations, Collections.unmodifiableList(list), primaryId);
    }
    catch (GeneralSecurityException exception)
    {
      // The checked exception is rethrown unchecked, so callers see IllegalStateException for a
      // missing primary.
      throw new IllegalStateException(exception);
    }
  }

  @Override
  public Object create()
  {
    Executor executor = ExecutorHolder.executor;
    // A null executor throws NullPointerException with this message instead of being returned.
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }

  @Override
  public Object get()
  {
    ConfigState state = ConfigRegistry.state;
    return ya.t.zza().l();
  }

  @Override
  public void zza_3(Object callback)
  {
    ((AdCallback)callback).onSecondaryCallback();
  }
}
