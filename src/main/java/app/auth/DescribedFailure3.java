/*
 * Immutable ErrorReport value pairing a required description with an Optional cause. Every member
 * except cause() goes through one dispatch routine keyed by operation code. Equality compares
 * against any ErrorReport by description and cause. The hash and string form are built from the
 * same two fields.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.FailureInfo;
import unnamed.StringHelper;

final class DescribedFailure3 extends ErrorReport {
    private final String description;
    private final Optional<Exception> cause;

    /**
     * Both arguments are required. A null description or null cause is first reported through a
     * helper, then `throw null` ends construction with a NullPointerException.
     */
    public DescribedFailure3(String description, Optional<Exception> cause) {
        if (description == null) {
            short key = (short) (KeyStream.getIntValue() ^ 0xffff8d7e);
            int[] codePoints = new int[16];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int ch = iterator.next();
                CharCodec codec = CharCodec.of(ch);
                codePoints[count] = codec.encode(ByteMixer.mix(key, key, key, count, codec.width(ch)));
                count++;
            }
            StringHelper.reportNull(0, count, codePoints);
            throw null;
        }
        this.description = description;
        if (cause == null) {
            NullGuard.report(ProbeUtil.decodeString("", (short)(RandomGenerator.seedInt() ^ 0x7dc2)));
            throw null;
        }
        this.cause = cause;
    }

    // Routes each member call to its implementation by operation code.
    private Object dispatch(int operation, Object... args) {
        // The case is the operation modulo a runtime value. Each public method passes a fixed code
        // that must reduce to its case, so changing a code or the XOR constant silently makes that
        // method return null.
        switch (operation % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 528:
                return description;
            case 636: {
                Object that = args[0];
                if (that == this) {
                    return true;
                }
                // Accepts any ErrorReport, not only this class, so instances compare equal to
                // other implementations with the same description and an equal cause.
                if (that instanceof ErrorReport) {
                    FailureInfo other = (ErrorReport) that;
                    return this.description.equals(other.description())
                            && OptionalComparison.equalsValue(this.cause, other.cause());
                }
                return false;
            }
            case 1352: {
                // The description hash is XORed with 0xf4243 (1000003) and multiplied by 1000003
                // with int wraparound, then XORed with the cause's Optional hash. For example, a
                // description hash of 0 gives 1000003*1000003 = 1000006000009, which wraps to
                // -721379959.
                int h = (description.hashCode() ^ 0xf4243) * 1000003;
                return OptionalHashCode14.hashOfOptional(cause) ^ h;
            }
            case 2562: {
                // Concatenates a fixed leading text, the description, a second fixed text, the
                // Optional cause's own string form and a closing text.
                StringBuilder b = new StringBuilder();
                short base = (short) (NoiseSource.value() ^ 0x3043);
                short step = (short) (NoiseSource.value() ^ 0x3dc0);
                int[] codePoints = new int[33];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.width(ch);
                    short[] masks = MaskTable.values;
                    codePoints[count] = codec.encode(value - (masks[count % masks.length] ^ count * step + base));
                    count++;
                }
                Appender.appendCodePoints(codePoints, 0, count, b);
                b.append(description);
                short key = (short) (SeedSource.nextInt3() ^ 0x751);
                int[] causeCodePoints = new int[8];
                CodePointIterator causeIterator = new CodePointIterator("");
                int causeCount = 0;
                while (causeIterator.hasNext()) {
                    int ch = causeIterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.width(ch);
                    short[] masks = MaskTable.values;
                    causeCodePoints[causeCount] = codec.encode((masks[causeCount % masks.length] ^ key + key + causeCount) + value);
                    causeCount++;
                }
                Appender.appendCodePoints(causeCodePoints, 0, causeCount, b);
                return b.append(cause).append(ReflectionHelper2.decodeString("", (short) (NoiseSource.value() ^ 0x516a))).toString();
            }
            default:
                return null;
        }
    }

    @Override
    public String description() {
        // Routed through dispatch, whereas cause() returns its field directly.
        return (String) dispatch(101888);
    }

    @Override
    public Optional<Exception> cause() {
        return cause;
    }

    @Override
    public boolean equals(Object that) {
        return (Boolean) dispatch(229420, that);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(70856);
    }

    @Override
    public String toString() {
        return (String) dispatch(251618);
    }

    public Object invoke(int operation, Object... args) {
        return dispatch(operation, args);
    }

}
