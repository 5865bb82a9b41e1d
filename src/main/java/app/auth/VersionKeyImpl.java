/*
 * Holds an immutable value of two ints and two nullable boxed numbers, exposed through the
 * RetryPolicy5 accessors. Every accessor and every Object override sends a fixed selector to
 * compute, which reduces it modulo a value derived from EntropySource.nextInt2() to pick a case;
 * invoke exposes the same routing. Equality, hashing and the text form all cover the same four
 * fields, so equal objects have equal hashes.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharMixer;
import unnamed.TextBuilders;

final class VersionKeyImpl extends RetryPolicy5 {
    /**
     * Equality compares this field with the other object's attempts().
     */
    private final int major;
    /**
     * Equality compares this field with the other object's delay().
     */
    private final int minor;
    /**
     * May be null; equality compares it with retryCount(), and two nulls count as equal.
     */
    private final Integer patch;
    /**
     * May be null; equality compares it with slowdownNanos(), and two nulls count as equal.
     */
    private final Long timestamp;

    @Override
    public Integer retryCount() {
        return (Integer) compute(283812);
    }

    @Override
    public int delay() {
        return (Integer) compute(159286);
    }

    VersionKeyImpl(int major, int minor, Integer patch, Long timestamp) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return compute(selector, args);
    }

    private Object compute(int selector, Object... args) {
        int op = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        boolean flag;
        switch (op) {
            case 1:
                return this.major;
            case 6:
                return this.minor;
            case 3:
                return this.timestamp;
            case 4:
                return this.patch;
            case 636:
                // Two objects are equal when they are identical, or when the other RetryPolicy5
                // has matching ints and each nullable field is either null on both sides or equal,
                // so any implementation with the same accessor results matches.
                flag = args[0] == this || args[0] instanceof RetryPolicy5 && this.major == ((RetryPolicy5) args[0]).attempts() && this.minor == ((RetryPolicy5) args[0]).delay() && (this.patch == null ? ((RetryPolicy5) args[0]).retryCount() == null : this.patch.equals(((RetryPolicy5) args[0]).retryCount())) && (this.timestamp == null ? ((RetryPolicy5) args[0]).slowdownNanos() == null : this.timestamp.equals(((RetryPolicy5) args[0]).slowdownNanos()));
                return flag;
            case 1352:
                // Each field is XORed in and then multiplied by 1000003, and a null field
                // contributes 0; int overflow wraps silently, which does no harm for a hash.
                int hash = ((this.major ^ 1000003) * 1000003 ^ this.minor) * 1000003;
                hash = (hash ^ (this.patch == null ? 0 : this.patch.hashCode())) * 1000003;
                return hash ^ (this.timestamp == null ? 0 : this.timestamp.hashCode());
            case 2562:
                StringBuilder sb = new StringBuilder();
                sb.append(ReflectionHelper3.decodeString("", (short) (RandomSource.nextInt() ^ 0xfffff9f9), (short) (RandomSource.nextInt() ^ 0xffffff4f)));
                sb.append(this.major);
                sb.append(ReflectionUtils.decodeLiteral("", (short) (RandomGenerator.seedInt() ^ 0x5292)));
                sb.append(this.minor);
                sb.append(ReflectionUtils3.shiftChars("", (short) (15582 ^ RandomGenerator.seedInt()), (short) (13205 ^ RandomGenerator.seedInt())));
                // A null patch appends the text "null", following StringBuilder.append(Object).
                sb.append(this.patch);
                // decode the embedded literal code point by code point
                short key = (short) (RandomGenerator.seedInt() ^ 0x377c);
                // The array has room for 21 code points in the decoded separator.
                int[] codes = new int[21];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int code = codec.width(codePoint);
                    short[] shifts = CharKeys.shifts;
                    // Because + binds tighter than ^, key + count is computed first and then XORed
                    // with a rotating entry of CharKeys.shifts; the code point is shifted back by
                    // that amount.
                    codes[count] = codec.encode(code - (shifts[count % shifts.length] ^ key + count));
                    count++;
                }
                Appender.appendCodePoints(codes, 0, count, sb);
                // tail is the same builder, so the suffix is appended after the timestamp, and a
                // null timestamp appends "null".
                StringBuilder tail = sb.append(this.timestamp);
                short suffixKey = (short) (EntropySource.nextInt2() ^ 0xffffa3d3);
                // The suffix has room for one code point.
                int[] suffix = new int[1];
                CodePointReader suffixReader = new CodePointReader("");
                int length = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    suffix[length] = CharMixer.mix(suffixKey, suffixKey, length, codec.width(codePoint), codec);
                    length++;
                }
                // Returns the finished string, built from the four fields and the decoded
                // separators.
                return TextBuilders.appendAndBuild(suffix, 0, length, tail);
        }
        // Selectors outside the cases return null, which the int-returning wrappers would reject
        // with a NullPointerException on unboxing.
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) this.compute(284444, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) this.compute(33208);
    }

    @Override
    public String toString() {
        return (String) this.compute(185010);
    }

    @Override
    public int attempts() {
        return (Integer) this.compute(92673);
    }

    @Override
    public Long slowdownNanos() {
        return (Long) this.compute(194035);
    }
}
