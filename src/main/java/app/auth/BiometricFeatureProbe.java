/*
 * Probes the device's biometric support once, at construction. It counts the reported sensor
 * types, decides from that count whether the sensors are class 2 only, checks for a hardware
 * feature and keeps the manufacturer string. These fixed values are then read through getters or
 * dispatch. The static initialiser fills the device list that the class-2 check consults. Feature
 * and service names are built at run time by decoder helpers.
 */
package app.auth;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderE;
import unnamed.DescribedApi;

public class BiometricFeatureProbe {
    /**
     * Computed once in the static initialiser from LiteralDecoder, with two keys drawn from
     * SeedSource.
     */
    static final String label;
    // Devices that are not reported as class 2 only when several sensor types are present
    private static final List<String> features;
    private final String manufacturer;
    /**
     * Result of the hardware feature check made at construction; it is false below API 28.
     */
    private final boolean supportsStrongAuth;
    /**
     * Number of biometric sensor types found at construction, from 0 to 3.
     */
    private final int sensorCount;
    /**
     * True only when at least one sensor exists and the rules in hasClass2OnlyBiometricSensors
     * hold; it never changes after construction.
     */
    private final boolean class2Only;

    static {
        // Each name below comes from its own decoder call or code-point loop. All twelve, name0 to
        // name11, end up in features in that order.
        label = LiteralDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x14c),
                (short) (SeedSource.nextInt3() ^ 0x26ea));

        // Each loop of this kind takes every code point from the reader, mixes the width from its
        // CharCodec with a key and its position, and re-encodes it. The array size caps how many
        // code points the source may yield.
        short key10 = (short) (MaskSource.value() ^ 0xffffafcb);
        int[] codePoints10 = new int[5];
        CodePointReader reader10 = new CodePointReader("");
        int length10 = 0;
        while (reader10.hasNext()) {
            int codePoint = reader10.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] table = KeyTable.values;
            // In Java + binds tighter than ^, so the table entry is XORed with key10 + length10,
            // not with key10 alone. The modulo keeps the KeyTable index in range however long the
            // input is.
            codePoints10[length10] = codec.encode(value - (table[length10 % table.length] ^ key10 + length10));
            length10++;
        }
        String name10 = new String(codePoints10, 0, length10);
        String name11 = ConstantDecoder.decode("", (short) (SaltSource.value() ^ 0x660a));
        String name0 = TextDecoder.decode("", (short) (MaskSource.value() ^ 0xffffa123));
        String name1 = PairKeyDecoder.decode("", (short) (ShiftSource.value() ^ 0xfffff6c7),
                (short) (ShiftSource.value() ^ 0xffffcf2b));

        short key2 = (short) (OffsetSource.value() ^ 0x5208);
        int[] codePoints2 = new int[5];
        CodePointReader reader2 = new CodePointReader("");
        int length2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] table = KeyTable.values;
            // Here the table entry is XORed with 2 * key2 + length2, again because + binds before
            // ^, and the width is added rather than subtracted.
            codePoints2[length2] = codec.encode((table[length2 % table.length] ^ key2 + key2 + length2) + value);
            length2++;
        }
        String name2 = new String(codePoints2, 0, length2);
        String name3 = NameDecoder.decode("", (short) (DispatchKey.value() ^ 0xffff9d9e));

        short key4 = (short) (SeedSource.nextInt3() ^ 0x4637);
        int[] codePoints4 = new int[6];
        CodePointReader reader4 = new CodePointReader("");
        int length4 = 0;
        while (reader4.hasNext()) {
            int codePoint = reader4.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints4[length4] = CharDecoderD.decode(key4, length4, codec.width(codePoint), codec);
            length4++;
        }
        String name4 = new String(codePoints4, 0, length4);
        String name5 = ValueDecoder.decode("", (short) (DispatchKey.value() ^ 0xffff9e71),
                (short) (DispatchKey.value() ^ 0xffffc1a9));
        String name6 = EntryDecoder.decode("", (short) (OffsetSource.value() ^ 0x61),
                (short) (OffsetSource.value() ^ 0x4213));
        String name7 = TokenDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x31dc),
                (short) (SeedSource.nextInt3() ^ 0x2464));

        short key8 = (short) (DispatchKey.value() ^ 0xfffffcc9);
        short step8 = (short) (DispatchKey.value() ^ 0xffffdb24);
        int[] codePoints8 = new int[7];
        CodePointReader reader8 = new CodePointReader("");
        int length8 = 0;
        while (reader8.hasNext()) {
            int codePoint = reader8.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] table = KeyTable.values;
            // Both * and + bind before ^, so the table entry is XORed with length8 * step8 + 2 *
            // key8. For length8 = 1 that is step8 + 2 * key8.
            codePoints8[length8] = codec.encode((table[length8 % table.length] ^ length8 * step8 + (key8 + key8)) + value);
            length8++;
        }
        String name8 = new String(codePoints8, 0, length8);

        short key9 = (short) (OffsetSource.value() ^ 0x5c71);
        int[] codePoints9 = new int[6];
        CodePointReader reader9 = new CodePointReader("");
        int length9 = 0;
        while (reader9.hasNext()) {
            int codePoint = reader9.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The parentheses make this key9 XOR the position, subtracted from the width; this
            // loop uses no KeyTable entry.
            codePoints9[length9] = codec.encode(codec.width(codePoint) - (key9 ^ length9));
            length9++;
        }
        String name9 = new String(codePoints9, 0, length9);

        // Arrays.asList returns a fixed-size list backed by the array, so features can be searched
        // but cannot grow or shrink.
        features = Arrays.asList(name0, name1, name2, name3, name4, name5, name6, name7, name8, name9,
                name10, name11);
    }

    public BiometricFeatureProbe(Context context, ApiLevelChecker apiLevelChecker) {
        // Reads the manufacturer and device name from the running device's Build fields.
        this(context, apiLevelChecker, Build.MANUFACTURER, Build.DEVICE);
    }

    public BiometricFeatureProbe(Context context, ApiLevelChecker apiLevelChecker,
                                 String manufacturer, String device) {
        // sensorCount must be set first because the class-2 check on the next line takes it as
        // input.
        this.sensorCount = countSensors(context, apiLevelChecker);
        this.class2Only = hasClass2OnlyBiometricSensors(context, apiLevelChecker, device, sensorCount);
        this.manufacturer = manufacturer;
        this.supportsStrongAuth = hasBiometricHardware(context, apiLevelChecker);
    }

    public static Object staticDispatch(int selector, Object... args) {
        // Remainders 8 to 11 reach the private static checks. args must follow each method's
        // parameter order and types, or a cast throws ClassCastException; a null fourth argument
        // for case 8 fails when it is unboxed.
        switch (selector % (DispatchKey.value() ^ 0x512bda34)) {
            case 8:
                return hasClass2OnlyBiometricSensors((Context) args[0], (ApiLevelChecker) args[1],
                        (String) args[2], (Integer) args[3]);
            case 9:
                return hasLegacyBiometrics((PackageManager) args[0], (ApiLevelChecker) args[1]);
            case 10:
                return hasBiometricHardware((Context) args[0], (ApiLevelChecker) args[1]);
            case 11:
                return countSensors((Context) args[0], (ApiLevelChecker) args[1]);
            default:
                return null;
        }
    }

    private static boolean hasClass2OnlyBiometricSensors(Context context, ApiLevelChecker apiLevelChecker,
                                                         String device, int sensorCount) {
        // With no sensors the answer is false. With two or more sensor types it is true unless the
        // device name is in features, so a count of 2 on a listed device gives false.
        if (sensorCount == 0) return false;
        if (sensorCount > 1) return !features.contains(device);
        // With exactly one sensor the answer is false below API 30. From API 30 on it depends on
        // the status returned for BIOMETRIC_STRONG.
        if (apiLevelChecker.isApi30OrLater()) {
            short key = (short) (SeedSource.nextInt3() ^ 0x6791);
            int[] codePoints = new int[9];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[length] = CharDecoder.decode(key, key, length, codec.width(codePoint), codec);
                length++;
            }
            // The system service name passed to getSystemService is the string built by the loop
            // above.
            BiometricManager biometricManager = BiometricCasts.asBiometricManager(
                    context.getSystemService(new String(codePoints, 0, length)));
            int status = BiometricChecker.getAuthenticatorStatus(biometricManager,
                    BiometricManager.Authenticators.BIOMETRIC_STRONG);
            // A strong biometric that works, or that only lacks an enrolment, counts as not class
            // 2 only. Any other status makes the result true.
            return !(status == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                    || status == BiometricManager.BIOMETRIC_SUCCESS);
        }
        return false;
    }

    private static boolean hasLegacyBiometrics(PackageManager packageManager, ApiLevelChecker apiLevelChecker) {
        // Below API 29 the method reports no legacy biometrics and never queries the package
        // manager.
        if (!apiLevelChecker.isApi29OrLater()) {
            return false;
        }
        short key = (short) (BiasSource.value() ^ 0xa0f);
        short step = (short) (BiasSource.value() ^ 0x488e);
        int[] codePoints = new int[32];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[length] = DescribedApi.decode(key, length, codec.width(codePoint), step, codec);
            length++;
        }
        // If the system feature named by the built string is present, the method returns true at
        // once, and the package lookup below is skipped.
        if (packageManager.hasSystemFeature(new String(codePoints, 0, length))) {
            return true;
        }
        // Without the feature, fall back to checking whether a specific package is installed
        String packageName = IdentifierDecoder.decode("", (short) (OffsetSource.value() ^ 0x7fc6));
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // the catch turns that into false.
            return packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static boolean hasBiometricHardware(Context context, ApiLevelChecker apiLevelChecker) {
        // Below API 28 the feature query is skipped and the result is false.
        if (apiLevelChecker.isApi28OrLater()) {
            PackageManager packageManager = context.getPackageManager();
            short key = (short) (SaltSource.value() ^ 0x343);
            short step = (short) (SaltSource.value() ^ 0x7558);
            int[] codePoints = new int[35];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // In this loop the key term is (length * step) XOR key, added to the width, with
                // no table lookup.
                codePoints[length] = codec.encode((length * step ^ key) + codec.width(codePoint));
                length++;
            }
            return packageManager.hasSystemFeature(new String(codePoints, 0, length));
        }
        return false;
    }

    /**
     * Counts the biometric sensor types reported by the device.
     */
    private static int countSensors(Context context, ApiLevelChecker apiLevelChecker) {
        // Up to three checks each add one: a feature queried only from API 29, a feature queried
        // on every level, and hasLegacyBiometrics, which itself is false below API 29. So the
        // count is 0 to 3, and at most 1 below API 29.
        PackageManager packageManager = context.getPackageManager();
        int count = 0;
        if (apiLevelChecker.isApi29OrLater()) {
            short key = (short) (ShiftSource.value() ^ 0xffff8dc8);
            int[] codePoints = new int[32];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[length] = CharDecoderE.decode(key, length, codec.width(codePoint), codec);
                length++;
            }
            if (packageManager.hasSystemFeature(new String(codePoints, 0, length))) count++;
        }
        if (packageManager.hasSystemFeature(LiteralDecoder.decode("",
                (short) (SeedSource.nextInt3() ^ 0x687b), (short) (SeedSource.nextInt3() ^ 0x2523))))
            count++;
        if (hasLegacyBiometrics(packageManager, apiLevelChecker)) count++;
        return count;
    }

    public boolean isClass2Only() {
        return class2Only;
    }

    public boolean isSupportsStrongAuth() {
        return supportsStrongAuth;
    }

    public int getSensorCount() {
        return sensorCount;
    }

    public boolean matchesManufacturer() {
        // A null manufacturer never matches. Lower-casing with Locale.ROOT keeps the result
        // independent of the device locale. The substring to look for is decoded anew on each
        // call.
        return manufacturer != null && manufacturer.toLowerCase(Locale.ROOT)
                .contains(SymbolDecoder.decode("", (short) (OffsetSource.value() ^ 0x629d)));
    }

    public Object dispatch(int selector, Object... args) {
        // Remainders 1 to 4 return the values fixed at construction, boxed. matchesManufacturer is
        // the only one worked out on each call.
        switch (selector % (DispatchKey.value() ^ 0x512bda34)) {
            case 1:
                return class2Only;
            case 2:
                return supportsStrongAuth;
            case 3:
                return matchesManufacturer();
            case 4:
                return sensorCount;
            default:
                return null;
        }
    }
}
