/*
 * Immutable error value carrying a message and an optional cause, exposed through the description
 * and cause accessors of ErrorInfo13. The constructor reports and throws instead of completing
 * when the message or the cause Optional is null. equals accepts any ErrorInfo13 with a matching
 * description and cause, hashCode mixes both fields, and toString builds its text from fixed
 * decoded pieces placed around the message and cause.
 */
package app.auth;

import java.util.Optional;

import unnamed.ByteMixer;
import unnamed.KeyErrors;
import unnamed.StringHelper;
import unnamed.Appender;

final class ErrorDetails3 extends ErrorInfo13 {
    private final String message;
    private final Optional<Exception> causeValue;

    public ErrorDetails3(String message, Optional<Exception> causeValue) {
        // A null message skips to the block after this if, which reports the null argument and
        // throws. A present message with a null Optional is reported through Validator and also
        // throws, so any built instance has both fields set.
        if (message != null) {
            this.message = message;
            if (causeValue == null) {
                Validator.validate(ReflectionUtils.decodeLiteral("", (short) (EntropySource.nextInt2() ^ 0xfffff8e1)));
                throw null;
            }
            this.causeValue = causeValue;
            return;
        }
        // Decode the stored text for the null-argument report
        short s = (short) (MaskSource.nextMask() ^ 0x223);
        short s1 = (short) (MaskSource.nextMask() ^ 0x1a05);
        int[] codePoints = new int[16];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            codePoints[count] = mapper.encode(mapper.width(codePoint) - (count * s1 ^ s));
            count++;
        }
        StringHelper.reportNull(0, count, codePoints);
        throw null;
    }

    @Override
    public Optional<Exception> cause() {
        return this.causeValue;
    }

    @Override
    public String description() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof ErrorInfo13) {
            ErrorInfo13 ei = (ErrorInfo13) other;
            // Comparison goes through the ErrorInfo13 accessors, so an instance can equal another
            // ErrorInfo13 subclass whose description equals this message and whose cause
            // OptionalCompare.contains accepts.
            return this.message.equals(ei.description()) && OptionalCompare.contains(this.causeValue, ei.cause());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, a message hash of 1 and a cause hash of 0 give (1000003 ^ 1) * 1000003,
        // which wraps in int arithmetic to -722379962.
        int h = 1000003;
        h ^= this.message.hashCode();
        h *= 1000003;
        h ^= OptionalHashUtil2.hashCodeOf(this.causeValue);
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Decode the stored prefix text
        short s = (short) (EntropySource.nextInt2() ^ 0xffffa8db);
        int[] codePoints = new int[39];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.width(codePoint);
            short[] keys = KeyTable.KEYS;
            codePoints[count] = mapper.encode(value - (keys[count % keys.length] ^ s + count));
            count++;
        }
        Appender.appendCodePoints(codePoints, 0, count, builder);
        // The result is the decoded prefix, the message, a decoded separator and the cause
        // Optional's own string form, followed by a decoded suffix that KeyErrors.appendAndBuild
        // adds.
        StringBuilder result = builder.append(this.message)
                .append(ProbeUtil.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffc9c4)))
                .append(this.causeValue);
        // Decode the stored suffix text
        short s1 = (short) (RandomSource.nextInt() ^ 0x6b1);
        int[] suffix = new int[1];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixCount = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            suffix[suffixCount] = mapper.encode(ByteMixer.mix(s1, s1, s1, suffixCount, mapper.width(codePoint)));
            suffixCount++;
        }
        return KeyErrors.appendAndBuild(suffix, 0, suffixCount, result);
    }
}
