/*
 * Server-side dispatcher for IPC calls to the measurement service. b0 reads each transaction's
 * arguments from the data parcel in a fixed order, casts itself to MeasurementServiceImpl, and
 * either queues a task or calls the implementation, then writes the reply. Codes 1, 2, 4, 5, 6,
 * 13, 18 and 19 reply once the task is queued, without waiting for it. Codes 7, 9, 11 and 14 to 17
 * compute their data before replying. Codes 10, 12 and 20 call the implementation directly and
 * write an empty reply.
 */
package app.codec;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.ads.sc;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

import app.common.Checks;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public abstract class MeasurementServiceStub
  extends i0_2
  implements MeasurementService
{
  public MeasurementServiceStub()
  {
    super("com.google.android.gms.measurement.internal.IMeasurementService");
  }

  // Unmarshals each transaction code and forwards it to the service implementation.
  @Override
  public final boolean b0(int code, Parcel data, Parcel reply, int flags)
  {
    // Stays null if the user-property lookup in case 7 fails, so the reply then carries a null
    // typed list.
    ArrayList list = null;
    // Starts false and is set only by case 7; cases 14 and 15 use it as the default for their own
    // flag.
    boolean includeHidden = false;
    switch (code)
    {
    case 1:
    {
      // Arguments must be read in the order the caller wrote them; here the event comes before the
      // app info.
      zzau event = (zzau)j0_2.a(data, zzau.CREATOR);
      zzq appInfo = (zzq)j0_2.a(data, zzq.CREATOR);
      j0_2.b(data);
      MeasurementServiceImpl service = (MeasurementServiceImpl)this;
      // A null event throws NullPointerException before any verification or queuing happens.
      Objects.requireNonNull(event, "null reference");
      service.verifyAppInfo(appInfo);
      service.enqueue(new LogEventTask(service, event, appInfo));
      reply.writeNoException();
      break;
    }
    case 2:
    {
      zzlk property = (zzlk)j0_2.a(data, zzlk.CREATOR);
      zzq appInfo = (zzq)j0_2.a(data, zzq.CREATOR);
      j0_2.b(data);
      MeasurementServiceImpl service = (MeasurementServiceImpl)this;
      Objects.requireNonNull(property, "null reference");
      service.verifyAppInfo(appInfo);
      service.enqueue(new SetPropertyTask(service, property, appInfo));
      reply.writeNoException();
      break;
    }
    case 4:
    {
      zzq appInfo = (zzq)j0_2.a(data, zzq.CREATOR);
      j0_2.b(data);
      MeasurementServiceImpl service = (MeasurementServiceImpl)this;
      service.verifyAppInfo(appInfo);
      service.enqueue(new AppInfoTask(service, appInfo, 1));
      reply.writeNoException();
      break;
    }
    case 5:
    {
      zzau event = (zzau)j0_2.a(data, zzau.CREATOR);
      String appId = data.readString();
      // The second string is read only to move past it; its value is discarded.
      data.readString();
      j0_2.b(data);
      MeasurementServiceImpl service = (MeasurementServiceImpl)this;
      Objects.requireNonNull(event, "null reference");
      Checks.checkNotEmpty(appId);
      // The caller is checked by app id with true here, while case 18 passes false.
      service.verifyCaller(appId, true);
      service.enqueue(new com.google.android.gms.internal.ads.h7_2(service, event, appId));
      reply.writeNoException();
      break;
    }
    case 6:
    {
      zzq appInfo = (zzq)j0_2.a(data, zzq.CREATOR);
      j0_2.b(data);
      MeasurementServiceImpl service = (MeasurementServiceImpl)this;
      service.verifyAppInfo(appInfo);
      service.enqueue(new RefreshAppTask(service, appInfo));
      reply.writeNoException();
      break;
    }
    case 7:
    {
      zzq appInfo = (zzq)j0_2.a(data, zzq.CREATOR);
      // A nonzero int means hidden properties are included in the result.
      if (data.readInt() != 0) {
        includeHidden = true;
      }
      j0_2.b(data);
      MeasurementServiceImpl service = (MeasurementServiceImpl)this;
      service.verifyAppInfo(appInfo);
      String appId = appInfo.s;
      Objects.requireNonNull(appId, "null reference");
      // Blocks the calling thread until the task runner finishes the lookup.
      Future future = service.manager.getTaskRunner().submit(new sc(service, appId));
      try
      {
        List records = (List)((FutureTask)future).get();
        ArrayList properties = new ArrayList<>(records.size());
        for (PropertyRecord record : (List<PropertyRecord>)records)
        {
          // Unless includeHidden is set, names flagged by PropertyUtils.isHidden are dropped; with
          // three records of which one is hidden, the reply holds two.
          if (!includeHidden && PropertyUtils.isHidden(record.name)) {
            continue;
          }
          properties.add(new zzlk(record));
        }
        list = properties;
      }
      catch (InterruptedException | ExecutionException exception)
      {
        // An interruption or task failure is logged with the formatted app id, and the reply still
        // reports no exception, with a null list.
        service.manager.getLogger().error.log("Failed to get user properties. appId", ServiceLogger.formatId(appInfo.s), exception);
      }
      reply.writeNoException();
      reply.writeTypedList(list);
      break;
    }
    case 9:
    {
      zzau event = (zzau)j0_2.a(data, zzau.CREATOR);
      String appId = data.readString();
      j0_2.b(data);
      // The event is serialized for the given app id, and the bytes go into the reply after the
      // no-exception marker.
      byte[] bytes = ((MeasurementServiceImpl)this).serializeEvent(event, appId);
      reply.writeNoException();
      reply.writeByteArray(bytes);
      break;
    }
    case 10:
    {
      long value = data.readLong();
      String first = data.readString();
      String second = data.readString();
      String third = data.readString();
      j0_2.b(data);
      ((MeasurementServiceImpl)this).recordState(value, first, second, third);
      reply.writeNoException();
      break;
    }
    case 11:
    {
      zzq appInfo = (zzq)j0_2.a(data, zzq.CREATOR);
      j0_2.b(data);
      String identifier = ((MeasurementServiceImpl)this).getIdentifier(appInfo);
      reply.writeNoException();
      reply.writeString(identifier);
      break;
    }
    case 12:
    {
      zzac conditional = (zzac)j0_2.a(data, zzac.CREATOR);
      zzq appInfo = (zzq)j0_2.a(data, zzq.CREATOR);
      j0_2.b(data);
      ((MeasurementServiceImpl)this).setConditionalEntry(conditional, appInfo);
      reply.writeNoException();
      break;
    }
    case 13:
    {
      zzac conditional = (zzac)j0_2.a(data, zzac.CREATOR);
      j0_2.b(data);
      MeasurementServiceImpl service = (MeasurementServiceImpl)this;
      Objects.requireNonNull(conditional, "null reference");
      Objects.requireNonNull(conditional.u, "null reference");
      Checks.checkNotEmpty(conditional.s);
      service.verifyCaller(conditional.s, true);
      // A copy is queued, so the task does not share the object read from the parcel.
      zzac copy = new zzac(conditional);
      service.enqueue(new com.android.billingclient.api.c0_2(service, copy, 3, null));
      reply.writeNoException();
      break;
    }
    case 14:
    {
      String first = data.readString();
      String second = data.readString();
      ClassLoader classLoader = j0_2.a;
      // The flag defaults to includeHidden, which is still false here, so only a nonzero int sets
      // it.
      boolean flag = data.readInt() != 0 ? true : includeHidden;
      zzq appInfo = (zzq)j0_2.a(data, zzq.CREATOR);
      j0_2.b(data);
      List entries = ((MeasurementServiceImpl)this).queryEntries(first, second, flag, appInfo);
      reply.writeNoException();
      reply.writeTypedList(entries);
      break;
    }
    case 15:
    {
      String first = data.readString();
      String second = data.readString();
      String third = data.readString();
      ClassLoader classLoader = j0_2.a;
      boolean flag = data.readInt() != 0 ? true : includeHidden;
      j0_2.b(data);
      List entries = ((MeasurementServiceImpl)this).queryEntriesForApp(first, second, third, flag);
      reply.writeNoException();
      reply.writeTypedList(entries);
      break;
    }
    case 16:
    {
      String first = data.readString();
      String second = data.readString();
      zzq appInfo = (zzq)j0_2.a(data, zzq.CREATOR);
      j0_2.b(data);
      List entries = ((MeasurementServiceImpl)this).queryConditionalEntries(first, second, appInfo);
      reply.writeNoException();
      reply.writeTypedList(entries);
      break;
    }
    case 17:
    {
      String first = data.readString();
      String second = data.readString();
      String third = data.readString();
      j0_2.b(data);
      List entries = ((MeasurementServiceImpl)this).queryConditionalEntriesForApp(first, second, third);
      reply.writeNoException();
      reply.writeTypedList(entries);
      break;
    }
    case 18:
    {
      zzq appInfo = (zzq)j0_2.a(data, zzq.CREATOR);
      j0_2.b(data);
      MeasurementServiceImpl service = (MeasurementServiceImpl)this;
      // Only the app id is checked here, with verifyCaller given false, instead of the fuller
      // verifyAppInfo used by other codes.
      Checks.checkNotEmpty(appInfo.s);
      service.verifyCaller(appInfo.s, false);
      service.enqueue(new com.android.billingclient.api.h0_2(service, appInfo));
      reply.writeNoException();
      break;
    }
    case 19:
    {
      Bundle bundle = (Bundle)j0_2.a(data, Bundle.CREATOR);
      zzq appInfo = (zzq)j0_2.a(data, zzq.CREATOR);
      j0_2.b(data);
      MeasurementServiceImpl service = (MeasurementServiceImpl)this;
      service.verifyAppInfo(appInfo);
      String appId = appInfo.s;
      Objects.requireNonNull(appId, "null reference");
      // The bundle is handed to the task together with the verified app id.
      service.enqueue(new StickerClickListener(service, appId, bundle));
      reply.writeNoException();
      break;
    }
    case 20:
    {
      zzq appInfo = (zzq)j0_2.a(data, zzq.CREATOR);
      j0_2.b(data);
      ((MeasurementServiceImpl)this).handleAppInfo(appInfo);
      reply.writeNoException();
      break;
    }
    // Codes without a case, such as 3 or 8, return false and leave the reply untouched.
    default:
      return false;
    }
    return true;
  }
}
