/*
 * Combines several roles: unsigned modular subtraction helpers for int and long, a parser that
 * turns a serialized Tink HmacKey parameters record into key parameters, a get() reading jc.t.s,
 * and zza_3, which fires an AdCallback. The parser checks the type URL first, then parses the
 * payload and requires version 0 before filling a qq1 builder. The static instances hold no fields
 * of their own; only paramsRegistry and the volatile cachedKeyManager hold shared objects.
 */
package app.codec;

import com.google.android.gms.internal.ads.b82;
import com.google.android.gms.internal.ads.cb2;
import com.google.android.gms.internal.ads.d52;
import com.google.android.gms.internal.ads.l42;
import com.google.android.gms.internal.ads.l62;
import com.google.android.gms.internal.ads.p42;
import com.google.android.gms.internal.ads.qq1;
import com.google.android.gms.internal.ads.rx0;
import com.google.android.gms.internal.ads.wk0;
import com.google.android.gms.internal.ads.z42;
import com.google.android.gms.internal.ads.zk2;
import com.google.android.gms.internal.ads.zzgsc;
import com.google.android.gms.internal.measurement.jc;
import com.google.android.gms.internal.measurement.kc;

import app.ads.AdCallback;

import java.security.GeneralSecurityException;

import kotlin.UInt;
import kotlin.ULong;

public final class HmacParametersSerializer
  implements SignalSerializer, zk2, wk0, l42
{
  public static final HmacParametersSerializer defaultInstance = new HmacParametersSerializer();
  public static final HmacParametersSerializer secondaryInstance = new HmacParametersSerializer();
  public static final HmacParametersSerializer tertiaryInstance = new HmacParametersSerializer();
  public static final rx0 paramsRegistry = new rx0();
  /**
   * Volatile, so a replaced instance becomes visible to other threads without locking.
   */
  public static volatile CachedState cachedKeyManager = new CachedState();
  public static final HmacParametersSerializer hmacInstance = new HmacParametersSerializer();

  // Unsigned (first - second) modulo the third argument.
  public static final int unsignedIntSubMod(int diff, int other, int mod)
  {
    // Both operands are reduced as unsigned values first. If the first remainder is smaller
    // (compared after flipping the sign bit), the modulus is added back: for 3, 5 mod 7, 3 - 5 =
    // -2 becomes -2 + 7 = 5. A zero modulus throws ArithmeticException.
    long unsignedMod = mod & 0xffffffffL;
    int first = (int) ((diff & 0xffffffffL) % unsignedMod);
    int second = (int) ((other & 0xffffffffL) % unsignedMod);
    int compare = Integer.compare(first ^ 0x80000000, 0x80000000 ^ second);
    int result = UInt.constructor_impl(first - second);
    return compare < 0 ? UInt.constructor_impl(result + mod) : result;
  }

  // Unsigned (first - second) modulo the third argument.
  public static final long unsignedLongSubMod(long other, long mod, long diff)
  {
    long zero = 0L;
    // Here diff is the modulus. A negative diff is at least 2^63 unsigned, so an operand needs at
    // most one subtraction. For a negative operand and a positive modulus, shifting with >>> keeps
    // the division unsigned, and a final conditional subtraction corrects the remainder.
    if (diff < 0L)
    {
      if ((other ^ 0x8000000000000000L) >= (diff ^ 0x8000000000000000L)) {
        other -= diff;
      }
    }
    else if (other >= 0L)
    {
      other %= diff;
    }
    else
    {
      long remainder = other - ((other >>> 1) / diff << 1) * diff;
      other = remainder - ((remainder ^ 0x8000000000000000L) >= (diff ^ 0x8000000000000000L) ? diff : 0L);
    }
    if (diff < 0L)
    {
      if ((mod ^ 0x8000000000000000L) >= (diff ^ 0x8000000000000000L)) {
        mod -= diff;
      }
    }
    else if (mod >= 0L)
    {
      mod %= diff;
    }
    else
    {
      long remainder = mod - ((mod >>> 1) / diff << 1) * diff;
      mod = remainder - ((remainder ^ 0x8000000000000000L) >= (diff ^ 0x8000000000000000L) ? diff : zero);
    }
    // Uses the same borrow rule as the int version. For other 10, mod 4, diff 7, the values reduce
    // to 3 and 4; 3 is below 4, so 7 is added to 3 - 4 to give 6. A zero diff throws
    // ArithmeticException during reduction.
    int compare = Long.compare(other ^ 0x8000000000000000L, mod ^ 0x8000000000000000L);
    long result = ULong.constructor_impl(other - mod);
    return compare < 0 ? ULong.constructor_impl(result + diff) : result;
  }

  @Override
  public KeyParameters e(d52 serialization)
    throws GeneralSecurityException
  {
    z42 protoSerialization = (z42) serialization;
    p42 registry = l62.a;
    // A wrong type URL throws IllegalArgumentException rather than GeneralSecurityException.
    if (protoSerialization.b.F().equals("type.googleapis.com/google.crypto.tink.HmacKey"))
    {
      b82 format;
      try
      {
        format = b82.E(protoSerialization.b.E(), cb2.c);
      }
      catch (zzgsc exception)
      {
        throw new GeneralSecurityException("Parsing HmacParameters failed: ", exception);
      }
      // Only version 0 is accepted; any other number is rejected with that version in the message.
      if (format.A() != 0)
      {
        throw new GeneralSecurityException(androidx.activity.e_2.c("Parsing HmacParameters failed: unknown Version ",
          format.A()));
      }
      qq1 builder = new qq1();
      // Builder fields come from the parsed format and its nested F() message, with l62.b
      // converting the nested E() value and l62.a the serialization's D() value.
      builder.s = format.z();
      builder.t = format.F().z();
      builder.u = l62.b(format.F().E());
      builder.v = l62.a(protoSerialization.b.D());
      return builder.d();
    }
    StringBuilder message = new StringBuilder();
    message.append("Wrong type URL in call to HmacProtoSerialization.parseParameters: ");
    message.append(protoSerialization.b.F());
    throw new IllegalArgumentException(message.toString());
  }

  @Override
  public Object get()
  {
    ConfigState state = ConfigRegistry.state;
    return ((kc) jc.t.s.zza()).zza();
  }

  /**
   * The argument must be an AdCallback, or the cast throws ClassCastException.
   */
  @Override
  public void zza_3(Object callback)
  {
    ((AdCallback) callback).onCallback();
  }
}
