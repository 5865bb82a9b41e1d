/*
 * Decides authentication capabilities from a fingerprint string, API-level answers from
 * ApiLevelChecker and sensor facts from BiometricFeatureProbe. Every private check and the public
 * isSupported and buildResult forward a fixed selector and their arguments to handle, which picks
 * a case by the remainder of that selector against a runtime value. The builder case calls
 * isSupported first and feeds its result as the strict flag into each later check. It then packs
 * the flags, the phase and the provider's settings and runner into a ConfigSpec. The static
 * dispatchStatic holds the scan of active device admins, which the instance reaches through
 * isAdminActive.
 */
package app.auth;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

import unnamed.CharDecoder;
import unnamed.CodePointStrings;
import unnamed.OffsetDecoder;

// 장치 관리자 관련 검증
public class DeviceAdminCheck {
    /**
     * Shared by all instances and used as the log tag in the manufacturer-and-admin case.
     */
    private static String label = "";

    static {
        // Filled once at class load from ReflectionRunner with a key mixed from RandomSource.
        label = ReflectionRunner.decode("", (short) (RandomSource.nextInt() ^ 0xffffb402));
    }

    /**
     * Supplies the manufacturer match, strong-auth support and sensor count that several cases
     * test.
     */
    private final BiometricFeatureProbe policyState;
    private final Context context;
    /**
     * Answers the API 29 and API 30 checks.
     */
    private final ApiLevelChecker versionInfo;

    public DeviceAdminCheck(Context context, ApiLevelChecker versionInfo, BiometricFeatureProbe policyState) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.policyState = policyState;
    }

    private boolean checkAccess(String fingerprint, boolean strict, boolean loose) {
        // handle returns null when no case matches, so this unboxing cast needs the selector to
        // land on a case that returns a boolean.
        return (boolean) handle(176663, fingerprint, strict, loose);
    }

    private boolean checkWithFlags(String fingerprint, boolean strict, boolean trust, boolean loose) {
        return (boolean) handle(211413, fingerprint, strict, trust, loose);
    }

    private boolean checkPackage(String fingerprint, boolean strict) {
        return (boolean) handle(86889, fingerprint, strict);
    }

    private static boolean isAdminActive(Context context) {
        return (boolean) dispatchStatic(243272, context);
    }

    private Object handle(int selector, Object... args) {
        // The case is the selector modulo a mask XORed with EntropySource.nextInt2(), so a
        // selector reaches a given case only for matching runtime values.
        switch (selector % (0x512bda34 ^ EntropySource.nextInt2())) {
            case 1: {
                String fingerprint = (String) args[0];
                boolean strict = (boolean) args[1];
                // Two keys mixed from SeedSource drive OffsetDecoder, which rebuilds each code
                // point of the reference name.
                short key = (short) (SeedSource.nextInt3() ^ 0x1b8b);
                short key2 = (short) (SeedSource.nextInt3() ^ 0x5564);
                // There is room for nine code points, so the reference source must not yield more.
                int[] codes = new int[9];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[count] = OffsetDecoder.decode(key, count, mapper.width(codePoint), key2, mapper);
                    count++;
                }
                // True only when the name matches ignoring case, strict is set and the probe
                // reports strong-auth support.
                return fingerprint.equalsIgnoreCase(new String(codes, 0, count))
                        && strict
                        && policyState.isSupportsStrongAuth();
            }
            case 2: {
                String fingerprint = (String) args[0];
                ProviderBase provider = (ProviderBase) args[1];
                boolean strict = (boolean) args[2];
                boolean trust = (boolean) args[3];
                boolean loose = (boolean) args[4];
                boolean currentAuth = (boolean) args[5];
                String phase = (String) args[6];

                // Computed first because this result replaces the caller's strict for every check
                // below.
                boolean supported = isSupported(fingerprint, strict);

                // offline takes support; cache, verbose, strict and logging take the four checks;
                // retry takes currentAuth; phase becomes the audience; the provider's settings and
                // runner fill executor and policy.
                return ConfigSpec.builder().setOffline(supported).setCacheEnabled(checkWithFlags(fingerprint, supported, trust, loose)).setVerbose(checkAccess(fingerprint, supported, loose)).setRetry(currentAuth).setStrict(checkPackage(fingerprint, supported)).setEnableLogging(checkLabel(fingerprint, supported)).setAudience(phase).setExecutor(provider.getSettings()).setPolicy(provider.getRunner()).build();
            }
            case 5: {
                String fingerprint = (String) args[0];
                boolean strict = (boolean) args[1];
                boolean trust = (boolean) args[2];
                boolean loose = (boolean) args[3];
                // Needs a match with one fixed name ignoring case, plus trust; when loose is set
                // it also needs strict.
                return fingerprint.equalsIgnoreCase(SystemUtil2.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x6fc9), (short) (SeedGenerator.getIntValue() ^ 0x52bb)))
                        && trust
                        && (!loose || strict);
            }
            case 6: {
                Context context = (Context) args[0];
                // Because && short-circuits, the admin scan runs only when the manufacturer
                // matches.
                boolean madness = policyState.matchesManufacturer()
                        && isAdminActive(context);
                if (madness) {
                    String tag = label;
                    short key = (short) (NoiseSource.nextInt() ^ 0xfffff90c);
                    // Room for 109 code points of the log message.
                    int[] codes = new int[109];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextCodePoint();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int raw = mapper.width(codePoint);
                        short[] table = KeyTable.table;
                        // Since + binds before ^, the KeyTable entry at this position is XORed
                        // with key+key+count; e.g. entry 5, key 1, position 2 gives 5 ^ 4 = 1,
                        // which is added to raw.
                        codes[count] = mapper.encode((table[count % table.length] ^ key + key + count) + raw);
                        count++;
                    }
                    // Logs only on a true result, under the shared label tag.
                    AppLogger.trace(tag, new String(codes, 0, count));
                }
                return madness;
            }
            case 7: {
                String fingerprint = (String) args[0];
                boolean strict = (boolean) args[1];
                // Needs the third argument true, a case-sensitive mismatch with one fixed name,
                // and checkPackage passing with the given strict.
                return ((boolean) args[2])
                        && !fingerprint.equals(ReflectionHelper2.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x10DA)))
                        && checkPackage(fingerprint, strict);
            }
            case 9: {
                String fingerprint = (String) args[0];
                boolean strict = (boolean) args[1];
                // Two names are ruled out first, ignoring case, before any other test.
                if (fingerprint.equalsIgnoreCase(NetworkUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff9fa3), (short) (RandomSource.nextInt() ^ 0xffff9ca0)))
                        ||
                        fingerprint.equalsIgnoreCase(ReflectUtil.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffb2b7), (short) (KeyStream.getIntValue() ^ 0xffffbcd2)))
                ) {
                    return false;
                }
                short key = (short) (SeedMixer.hashSeed() ^ 0x998);
                short key2 = (short) (SeedMixer.hashSeed() ^ 0x3949);
                int[] codes = new int[9];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[count] = CharDecoder.decode(key, count, mapper.width(codePoint), key2, mapper);
                    count++;
                }
                // The first reference name is supported only when hasProfileOwner is false; the
                // second needs API 30 or later.
                if (fingerprint.equalsIgnoreCase(new String(codes, 0, count))) {
                    return !hasProfileOwner(this.context);
                } else if (fingerprint.equalsIgnoreCase(ByteDecoder.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x27C4), (short) (SeedMixer.hashSeed() ^ 0x4131)))) {
                    return versionInfo.isApi30OrLater();
                } else if (versionInfo.isApi29OrLater()
                        && !hasProfileOwner(this.context)
                        && !strict
                        && (!policyState.isSupportsStrongAuth() || policyState.getSensorCount() > 1)
                ) {
                    return true;
                }
                return false;
            }
            case 10: {
                String fingerprint = (String) args[0];
                boolean strict = (boolean) args[1];
                short key = (short) (RandomGenerator.seedInt() ^ 0x4379);
                int[] codes = new int[9];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is lowered by key XOR its position; e.g. key 3 at position 1
                    // subtracts 3 ^ 1 = 2.
                    codes[count] = mapper.encode(mapper.width(codePoint) - (key ^ count));
                    count++;
                }
                // True only when the name matches neither reference and strict is off;
                // CodePointStrings compares the code-point array with the name without building a
                // String.
                return !CodePointStrings.matches(codes, 0, count, fingerprint)
                        && !StringDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffffdb31)).equals(fingerprint)
                        && !strict;
            }
        }
        return null;
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x512bda34 ^ EntropySource.nextInt2())) {
            case 8: {
                Context context = (Context) args[0];

                DevicePolicyManager dpm;
                // The service is looked up by a name built at run time; a null service or a null
                // admin list gives false.
                if ((dpm = (DevicePolicyManager)
                    context.getSystemService(NativeLoader.decodeText("", (short) (59610 ^ EntropySource.nextInt2())))) != null
                ) {
                    List<ComponentName> admins;
                    if ((admins = dpm.getActiveAdmins()) != null) {
                        // Stops at the first active admin whose package ProfileOwnerCheck reports
                        // as profile owner.
                        for (ComponentName admin : admins)
                            if (ProfileOwnerCheck.isProfileOwner(dpm, admin.getPackageName()))
                                return true;
                    }
                }
                return false;
            }
        }
        // Other remainders give null, which isAdminActive's boolean cast cannot unbox.
        return null;
    }

    private boolean checkLabel(String fingerprint, boolean strict) {
        return (boolean) handle(66618, fingerprint, strict);
    }

    private boolean hasProfileOwner(Context context) {
        return (boolean) handle(75302, context);
    }

    /**
     * The builder case also calls this, and its result becomes the strict flag for the later
     * checks.
     */
    public boolean isSupported(String fingerprint, boolean strict) {
        return (boolean) handle(211409, fingerprint, strict);
    }

    public Object dispatch(int selector, Object... args) {
        // Exposes the raw selector routing to outside callers.
        return handle(selector, args);
    }

    public ConfigSpec buildResult(String fingerprint, ProviderBase provider, boolean strict, boolean trust, boolean loose, boolean currentAuth, String phase) {
        // The builder case reads arguments by position, with provider second and phase last, so
        // this order must match it.
        return (ConfigSpec) handle(49234, fingerprint, provider, strict, trust, loose, currentAuth, phase);
    }
}
