package app.codec

import android.content.res.Resources
import com.google.android.gms.internal.ads.cq2
import com.google.android.gms.internal.ads.kk0
import com.google.android.gms.internal.ads.wk0
import com.google.android.gms.internal.ads.yb0
import com.google.android.gms.internal.measurement.hb
import com.google.android.gms.internal.measurement.i7_2
import java.util.Locale

open class CodecUtils : ValueSource, wk0, cq2 {
    companion object {
        /**
         * Return an Avc codec string like "avc1.420034". The format is:
         *
         * `avc1.PPCCLL`
         *
         * where `PP` is a hex byte indicating the AVC profile, `CC`
         * is a hex byte containing profile_compatibility flags, and `LL`
         * is the hex byte indicating the profile level. For example, the string
         * "avc1.42001E" is H.264 profile = 0x42 (Base profile), level = 0x1e (=30=Level 3.0).
         *
         * @param profile the AVC profile
         * @param compatibility the profile_compatibility flags.
         * @param level the AVC level
         * @return an Avc codec string
         */
        @JvmStatic
        fun avcCodecString(profile: Int, compatibility: Int, level: Int): String {
            // Each %02X field gives two uppercase hex digits only for values 0..255; larger values
            // widen the string. Example: 0x64, 0x00, 0x28 gives "avc1.640028".
            return String.format(
                "avc1.%02X%02X%02X",
                profile, compatibility, level
            )
        }

        /**
         * Return an Hevc codec string like "hvc1.1.A.L93.B0". The format is:
         *
         * `hvc1.PPP.P.Lzzz.CC`
         *
         *  * PPP is the general_profile_space, (none), "A", "B", "C" followed by
         * the decimal general_profile_idc.
         *
         *  * Then a dot "." followed by the general_profile_compatibility_flags
         * in hex format.
         *
         *  * Then a dot "." followed by "L" (for tier_flag == 0) or "H"
         * (for tier_flag == 1). The tier_flag indicates "Main" (L) or "High" (H) tier.
         *
         *  * Then the general_level_idc in decimal, not hex.
         *
         *  * Then zero or more constraint bytes (up to 6), each of which is a dot "."
         * followed by the byte value formatted in hex, left-padded with 0's if necessary.
         * The values of other constraint bytes (beyond 6) are ignored.
         *
         *
         *
         * Here is a brief example: Suppose we have the following:
         * ```
         * general_profile_space       = 0
         * general_profile_idc         = 0x01 = 1
         * general_profile_compatibility_flags = 0xC0000000
         * general_tier_flag           = 0x00 = 0
         * general_level_idc           = 0x5d = 0x5d = 93
         * general_constraint_bytes    = { 0xB0, 0x00, 0x80 }
         * ```
         * then the corresponding HEVC codec string is: "hvc1.1.C0000000.L93.B0.00.80"
         *
         * @param profileSpace general_profile_space
         * @param profileIdc general_profile_idc
         * @param profileCompatibilityFlags general_profile_compatibility_flags
         * @param tierFlag general_tier_flag
         * @param levelIcd general_level_idc
         * @param constraintBytes the 6 general_constraint_bytes
         * @return an HEVC codec string
         */
        @JvmStatic
        fun hevcCodecString(
            profileSpace: Int,
            tierFlag: Boolean,
            profileIdc: Int,
            profileCompatibilityFlags: Int,
            constraintBytes: IntArray,
            levelIcd: Int
        ): String {
            // profileSpace must be 0..3 or the PROFILE_NAMES lookup throws. Locale.US keeps the
            // digits ASCII. The compatibility flags print in hex without padding, the level in
            // decimal.
            val profile = String.format(
                Locale.US, "hvc1.%s%d.%X.%c%d",
                PROFILE_NAMES[profileSpace], profileIdc, profileCompatibilityFlags,
                if (!tierFlag) 'L' else 'H', levelIcd
            )
            // Constraint Bytes, dropping trailing zeros
            val sb = StringBuilder(profile)
            // Find last nonzero constraint byte
            var lastNonZeroByteIndex = 6
            // Reads constraintBytes[5] first, so the array needs at least six entries; entries
            // past six are ignored. All zeros leave no constraint suffix. Only trailing zeros are
            // dropped: {0xB0, 0, 0x80, 0, 0, 0} gives ".B0.00.80".
            while (lastNonZeroByteIndex > 0) {
                if (constraintBytes[lastNonZeroByteIndex - 1] != 0) {
                    break
                }
                lastNonZeroByteIndex--
            }
            for (i in 0 until lastNonZeroByteIndex) {
                sb.append(String.format(".%02X", constraintBytes[i]))
            }
            return sb.toString()
        }

        /**
         * Four-byte Annex B start code used by H.264 and HEVC byte streams.
         */
        @JvmField
        val START_CODE = byteArrayOf(0, 0, 0, 1)

        /**
         * Escapes the bytes for a quoted string: quotes, backslashes and control
         * characters get backslash escapes, other non-printable bytes are written as octal.
         */
        @JvmStatic
        fun escapeBytes(bytes: i7_2): String {
            // The capacity is only a starting size; each escaped byte takes two or four
            // characters.
            val result = StringBuilder(bytes.zzd())
            for (i in 0 until bytes.zzd()) {
                val b = bytes.zza(i).toInt()
                // Quote, apostrophe and backslash lie inside the printable range 0x20..0x7E, so
                // they must be tested before it.
                if (b == 0x22) {
                    result.append("\\\"")
                } else if (b == 0x27) {
                    result.append("\\'")
                } else if (b == 0x5c) {
                    result.append("\\\\")
                } else if (b == 7) {
                    result.append("\\a")
                } else if (b == 8) {
                    result.append("\\b")
                } else if (b == 9) {
                    result.append("\\t")
                } else if (b == 10) {
                    result.append("\\n")
                } else if (b == 11) {
                    result.append("\\v")
                } else if (b == 12) {
                    result.append("\\f")
                } else if (b == 13) {
                    result.append("\\r")
                } else if (b >= 0x20 && b <= 0x7e) {
                    // Printable ASCII characters are fine
                    result.append(b.toChar())
                } else {
                    // Byte values other than printables are displayed as octal.
                    result.append('\\')
                    // 48 is '0'. The masks keep only the low eight bits, so a sign-extended
                    // negative value still yields three octal digits: 0x80 read as -128 gives
                    // "\200", and 0x7F gives "\177".
                    result.append((48 + (b ushr 6 and 0x3)).toChar())
                    result.append((48 + (b ushr 3 and 0x7)).toChar())
                    result.append((48 + (b ushr 0 and 0x7)).toChar())
                }
            }
            return result.toString()
        }

        /**
         * Indexed by general_profile_space 0..3; space 0 adds no prefix.
         */
        @JvmField
        val PROFILE_NAMES = arrayOf("", "A", "B", "C")

        @JvmField
        val FACTORY = yb0(1)
        @JvmStatic
        fun dpToPx(dp:Float): Int {
            // System resources ignore app-level display overrides. Adding 0.5 before truncating
            // rounds half up for non-negative values: 10dp at density 2.625 is 26.25, giving 26.
            val metrics = Resources.getSystem().displayMetrics
            val px = dp * metrics.density
            return (px + 0.5f).toInt()
        }
        @JvmField
        val FIRST_INSTANCE = CodecUtils()
        @JvmField
        val SECOND_INSTANCE = CodecUtils()
        @JvmField
        val THIRD_INSTANCE = CodecUtils()
    }

    override fun zza_2(): Any? {
        val entry: RegistryEntry = EntryRegistry.entry
        return hb.t.zza().b()
    }

    /**
     * Any value that is not a kk0 throws ClassCastException here.
     */
    override fun zza_3(value: Any?) {
        (value as kk0).zza()
    }
}
