/*
 * Builds a text describing the running app and device from Build fields, the package manager and
 * computed text pieces, and caches it per instance. Each accessor passes a fixed integer to
 * dispatch or dispatchStatic. Those methods reduce the integer modulo a value from EntropySource
 * and run the matching branch, or return null when no branch matches. The instance branches return
 * the package name, the version name with its code, the full combined string, or the cached copy
 * of it. The static branches return the OS release, a manufacturer and model label, or a fixed
 * computed string. The combining branch calls the other accessors, and cachedInfo with the
 * instance lock keeps its non-null result for reuse.
 */
package app.auth;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.Appender;
import unnamed.FlagMixerE;

public class AppDeviceInfo {

    /**
     * Tag passed to LogWriter.error when the package lookup fails; it starts empty and is replaced
     * by the text the static block computes.
     */
    private static String logTag;

    private static final String separator;

    static {
        logTag = "";

        // mask and step are 16-bit values taken from EntropySource. Each code point's width is
        // offset by (count * step) ^ mask, with * binding before ^, so index 2 with step 3 and
        // mask 1 adds (6 ^ 1) = 7.
        short mask = (short) (EntropySource.nextInt2() ^ 0xffff9955);
        short step = (short) (EntropySource.nextInt2() ^ 0xffffa3e2);
        // The array has room for 29 code points; count records how many the cursor filled, and
        // only those entries become logTag.
        int[] codePoints = new int[29];
        CharCursor cursor = new CharCursor("");
        int count = 0;

        while (cursor.hasNext()) {
            int current = cursor.nextChar();
            CodePointType type = CodePointType.of(current);
            codePoints[count] = type.encode((count * step ^ mask) + type.width(current));
            count++;
        }

        logTag = new String(codePoints, 0, count);

        // Computed once from StringUnscrambler with a mask from RandomSource, so it is fixed for
        // the life of the class.
        separator = StringUnscrambler.unscramble("", (short) (RandomSource.nextInt() ^ 0xffffc023));
    }

    /**
     * Null means the combined text has not been built yet. It is written only inside the
     * synchronized block, and a null build result would be rebuilt on the next call.
     */
    private String cachedInfo;

    /**
     * Source of the package manager and the package name for the version and package-name
     * branches.
     */
    private final Context context;

    public AppDeviceInfo(Context context) {

        this.context = context;
    }

    /**
     * Has no logic of its own: the result is whatever dispatchStatic's branch for this code
     * returns, cast to String, and the same holds for the other one-line accessors below.
     */
    private static String getOsVersion() {

        return (String) dispatchStatic(23176);
    }

    private static String getDeviceModel() {

        return (String) dispatchStatic(89785);
    }

    private String buildInfoString() {

        return (String) dispatch(55030);
    }

    private String getPackageName() {

        return (String) dispatch(14485);
    }

    // Routes each call to its branch by the reduced code.
    private Object dispatch(int arg1, Object... arg2) {
        // Java's % keeps the sign of the dividend, so a negative code gives a remainder of zero or
        // less; that matches none of the positive branch numbers and returns null.
        int branch = arg1 % (EntropySource.nextInt2() ^ 0x512bda34);

        // The nested tests check the remainder against 1, 4, 5 and 6. Each branch's work sits
        // after its test block, so branch 1 appears last in the text and branch 6 first.
        if (branch != 1) {
            if (branch != 4) {
                if (branch != 5) {
                    if (branch != 6) {
                        return null;
                    }
                    // Branch 6 concatenates in a fixed order: a computed prefix, the joiner,
                    // device model, a literal, manufacturer, two computed pieces, a two-key piece,
                    // OS release, one more piece, version name, the joiner again and the package
                    // name.
                    StringBuilder builder = new StringBuilder();

                    short firstMask = (short) (SeedMixer.hashSeed() ^ 0x4888);
                    int[] firstCodePoints = new int[6];
                    CharCursor firstCursor = new CharCursor("");
                    int firstCount = 0;

                    while (firstCursor.hasNext()) {
                        int current = firstCursor.nextChar();
                        CodePointType type = CodePointType.of(current);
                        firstCodePoints[firstCount] = type.encode(CharDecoderA.shift(firstMask, firstMask, firstMask, firstCount, type.width(current)));
                        firstCount++;
                    }

                    builder.append(new String(firstCodePoints, 0, firstCount));

                    // joiner is computed once and appended twice, after the prefix and again
                    // before the package name, so both separators are identical.
                    String joiner = DualKeyDecoder.decodeDual("", (short) (SaltSource.nextSalt() ^ 0x60bd),
                            (short) (SaltSource.nextSalt() ^ 0x6b55));
                    builder.append(joiner);
                    // The model, manufacturer and OS release come from dispatchStatic.
                    // getVersionName and getPackageName re-enter this dispatch with their own
                    // codes, so one build runs several nested dispatches.
                    builder.append(getDeviceModel());
                    builder.append(LiteralDecoder.decodeLiteral("", (short) (MaskSource.nextMask() ^ 0x4dcc)));
                    builder.append(getManufacturer());

                    short secondMask = (short) (EntropySource.nextInt2() ^ 0xfffffc94);
                    int[] secondCodePoints = new int[2];
                    CharCursor secondCursor = new CharCursor("");
                    int secondCount = 0;

                    while (secondCursor.hasNext()) {
                        int current = secondCursor.nextChar();
                        CodePointType type = CodePointType.of(current);
                        secondCodePoints[secondCount] = type.encode(CharDecoderF.shift(secondMask, secondMask, secondMask, secondCount, type.width(current)));
                        secondCount++;
                    }

                    builder.append(new String(secondCodePoints, 0, secondCount));

                    short thirdMask = (short) (NoiseSource.nextNoise() ^ 0xffffd9d8);
                    int[] thirdCodePoints = new int[7];
                    CharCursor thirdCursor = new CharCursor("");
                    int thirdCount = 0;

                    while (thirdCursor.hasNext()) {
                        int current = thirdCursor.nextChar();
                        CodePointType type = CodePointType.of(current);
                        thirdCodePoints[thirdCount] = CharDecoderD.decode(thirdMask, thirdCount, type.width(current), type);
                        thirdCount++;
                    }

                    builder.append(new String(thirdCodePoints, 0, thirdCount));
                    builder.append(TwinKeyDecoder.decodeTwin("", (short) (SeedSource.nextInt3() ^ 0x37cc),
                            (short) (SeedSource.nextInt3() ^ 0x5cf3)));
                    builder.append(getOsVersion());

                    short fourthMask = (short) (NoiseSource.nextNoise() ^ 0xfffff807);
                    short fourthStep = (short) (NoiseSource.nextNoise() ^ 0xffffb2f7);
                    int[] fourthCodePoints = new int[2];
                    CharCursor fourthCursor = new CharCursor("");
                    int fourthCount = 0;

                    while (fourthCursor.hasNext()) {
                        int current = fourthCursor.nextChar();
                        CodePointType type = CodePointType.of(current);
                        fourthCodePoints[fourthCount] = ByteMixer.mix(fourthMask, fourthCount, type.width(current), fourthStep, type);
                        fourthCount++;
                    }

                    // Appender writes this piece's code points straight into builder without first
                    // creating a separate String.
                    Appender.appendCodePoints(fourthCodePoints, 0, fourthCount, builder);

                    return builder.append(getVersionName()).append(joiner).append(getPackageName()).toString();
                }

                // Branch 5 reads this app's own PackageInfo; passing 0 as flags asks for no
                // optional data.
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // On NameNotFoundException the branch logs under logTag, with a message that
                    // includes the exception text. It then returns a computed fallback string
                    // instead of a version.
                    Object[] logArgs = new Object[1];
                    String tag = logTag;
                    logArgs[0] = TextUnmasker.unmask("", (short) (RandomSource.nextInt() ^ 0xffffc149)) + e;
                    LogWriter.error(tag, e, logArgs);

                    short fallbackMask = (short) (SeedSource.nextInt3() ^ 0x21b1);
                    int[] fallbackCodePoints = new int[3];
                    CharCursor fallbackCursor = new CharCursor("");
                    int fallbackCount = 0;

                    while (fallbackCursor.hasNext()) {
                        int current = fallbackCursor.nextChar();
                        CodePointType type = CodePointType.of(current);
                        fallbackCodePoints[fallbackCount] = FlagMixerE.decode(fallbackMask, fallbackMask, fallbackCount, type.width(current), type);
                        fallbackCount++;
                    }

                    return new String(fallbackCodePoints, 0, fallbackCount);
                }

                String versionName = packageInfo.versionName;
                int versionCode = packageInfo.versionCode;

                // The version name is returned unchanged if the code is negative or the name
                // already ends with the code's digits. For example, "2.1.40" with code 40 is
                // returned as is, while "2.1" with code 40 becomes "2.1" plus the suffix plus
                // "40".
                if (versionCode < 0 || versionName.endsWith(String.valueOf(versionCode))) {
                    return versionName;
                }

                // Version name does not carry the version code yet; append it.
                StringBuilder builder = new StringBuilder().append(versionName);

                // Here the offset is subtracted: width - ((count * step) ^ mask). The static block
                // adds its offset instead.
                short mask = (short) (SaltSource.nextSalt() ^ 0x329e);
                short step = (short) (SaltSource.nextSalt() ^ 0xfba);
                int[] codePoints = new int[1];
                CharCursor cursor = new CharCursor("");
                int count = 0;

                while (cursor.hasNext()) {
                    int current = cursor.nextChar();
                    CodePointType type = CodePointType.of(current);
                    codePoints[count] = type.encode(type.width(current) - (count * step ^ mask));
                    count++;
                }

                String suffix = new String(codePoints, 0, count);

                return builder.append(suffix).append(versionCode).toString();
            }

            // Branch 4 returns the package name straight from the Context, with no lookup that can
            // fail.
            return context.getPackageName();
        }

        // Branch 1 returns the cached combined text. It builds the text only when the cache is
        // empty, and it holds the lock on this while building, so concurrent callers never build
        // it twice.
        String info;
        // Locks the same monitor as the synchronized getUserAgent. Java monitors are reentrant, so
        // entering from getUserAgent does not block.
        synchronized (this) {
            info = cachedInfo;
            if (info == null) {
                info = buildInfoString();
                cachedInfo = info;
            }
        }
        return info;
    }

    private static String getManufacturer() {

        return (String) dispatchStatic(251959);
    }

    // Routes each static call to its branch by the reduced code.
    public static Object dispatchStatic(int code, Object... args) {
        // Uses the same divisor expression as the instance dispatch, so a code reduces to the same
        // remainder in both methods as long as EntropySource returns the same value.
        int branch = code % (EntropySource.nextInt2() ^ 0x512bda34);

        // The static remainders handled are 7, 8 and 9; any other remainder returns null.
        if (branch != 7) {
            if (branch != 8) {
                if (branch != 9) {
                    return null;
                }

                // Branch 9 takes no Build input and returns a string computed only from mask
                // values.
                short mask = (short) (NoiseSource.nextNoise() ^ 0xffffc8da);
                int[] codePoints = new int[10];
                CharCursor cursor = new CharCursor("");
                int count = 0;

                while (cursor.hasNext()) {
                    int current = cursor.nextChar();
                    CodePointType type = CodePointType.of(current);
                    codePoints[count] = CharDecoder.decode(mask, mask, count, type.width(current), type);
                    count++;
                }

                return new String(codePoints, 0, count);
            }

            // Branch 8 returns Build.VERSION.RELEASE, or a computed three-character-capacity
            // fallback when it is null.
            String release = Build.VERSION.RELEASE;

            if (release == null) {
                short mask = (short) (MaskSource.nextMask() ^ 0x7d12);
                int[] codePoints = new int[3];
                CharCursor cursor = new CharCursor("");
                int count = 0;

                while (cursor.hasNext()) {
                    int current = cursor.nextChar();
                    CodePointType type = CodePointType.of(current);
                    codePoints[count] = type.encode(type.width(current) - (mask ^ count));
                    count++;
                }

                release = new String(codePoints, 0, count);
            }

            return release;
        }

        // Branch 7 picks by which fields are null. With both null it returns a computed fallback;
        // with only the model present it returns the model; with only the manufacturer present it
        // returns the manufacturer.
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        if (manufacturer == null) {
            if (model == null) {
                short mask = (short) (KeyStream.getIntValue() ^ 0xffff89c2);
                short step = (short) (KeyStream.getIntValue() ^ 0xffffb230);
                int[] codePoints = new int[3];
                CharCursor cursor = new CharCursor("");
                int count = 0;

                while (cursor.hasNext()) {
                    int current = cursor.nextChar();
                    CodePointType type = CodePointType.of(current);
                    codePoints[count] = CharDecoder.decode(mask, count, type.width(current), step, type);
                    count++;
                }

                return new String(codePoints, 0, count);
            }
        } else {
            if (model == null) {
                return manufacturer;
            }

            // Prefix the model with the manufacturer unless it already starts with it.
            if (!model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
                // For example, manufacturer "Acme" with model "X1" gives "Acme" plus the separator
                // plus "X1", while model "acme X1" is returned alone because the case-insensitive
                // prefix check matches.
                return new StringBuilder(manufacturer)
                        .append(KeyPairDecoder.decodeWithKeys("", (short) (SaltSource.nextSalt() ^ 0x39d9),
                                (short) (SaltSource.nextSalt() ^ 0xeed)))
                        .append(model).toString();
            }
        }

        // Reached when the manufacturer is null but the model is not, or when the model already
        // starts with the manufacturer's name.
        return model;
    }

    private String getVersionName() {

        return (String) dispatch(112948);
    }

    /**
     * Synchronized on this, the same monitor the cache block uses, so cache reads and builds are
     * serialized with it.
     */
    public synchronized String getUserAgent() {

        return (String) dispatch(275121);
    }

    /**
     * Exposes the instance dispatch to callers with any code and arguments; an unmatched remainder
     * returns null.
     */
    public Object invoke(int code, Object... args) {

        return dispatch(code, args);
    }
}
