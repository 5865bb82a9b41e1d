/*
 * Immutable value pairing a description with an Optional cause; the constructor rejects null for
 * either. description, equals, hashCode and toString all pass through one dispatch method that
 * picks a branch from the selector's remainder modulo a value from EntropySource, while cause is
 * returned directly. Equality accepts any ValidationFailure2 with a matching description and
 * cause. The hash mixes the same two fields, so equal values hash alike.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.FailureDetail;

/**
 * Value implementation of {@link ValidationFailure2} holding a description and an optional cause.
 */
final class ErrorDescription extends ValidationFailure2 {

    private final String description;
    private final Optional<Exception> cause;

    /**
     * The null checks run in field order, so a null description is reported before cause is looked
     * at.
     */
    public ErrorDescription(String description, Optional<Exception> cause) {
        if (description == null) {
            Validator.validate(ReflectionHelper.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff9a81), (short) (RandomSource.nextInt() ^ 0xffff821d)));
            throw null;
        }
        this.description = description;
        if (cause == null) {
            Validator.validate(ReflectUtil.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x3651), (short) (SeedMixer.hashSeed() ^ 0x1c9a)));
            throw null;
        }
        this.cause = cause;
    }

    @Override
    public String description() {
        return (String) this.dispatch(168496);
    }

    @Override
    public Optional<Exception> cause() {
        return cause;
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean) this.dispatch(197564, object);
    }

    @Override
    public int hashCode() {
        return (Integer) this.dispatch(276472);
    }

    @Override
    public String toString() {
        return (String) this.dispatch(135778);
    }

    private Object dispatch(int selector, Object... params) {
        int branch = selector % (EntropySource.nextInt() ^ 0x512bda34);
        switch (branch) {
            case 636: {
                Object other = params[0];
                // Identity short-cut; past it, any ValidationFailure2, not only ErrorDescription,
                // is equal when description and cause match.
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ValidationFailure2)) {
                    return false;
                }
                FailureDetail that = (ValidationFailure2) other;
                // Reads the other side through its accessors, so implementations with other
                // storage compare by the values they report.
                return (this.description.equals(that.description()))
                        && (OptionalEquality29.optionalEquals(cause, that.cause()));
            }
            case 2562: {
                // The text reads as a label, the description, a second label, the Optional cause,
                // then a closing piece from RuntimeProbe2.
                StringBuilder sb = new StringBuilder();
                // decode the label placed before the description
                short prefixOffset = (short) (EntropySource.nextInt() ^ 0xffffc5bb);
                short prefixStep = (short) (EntropySource.nextInt() ^ 0xffff9219);
                // Room for up to 51 code points in the first label; only prefixLength of them are
                // appended.
                int[] prefixCodes = new int[51];
                CharIterator prefixChars = new CharIterator("");
                int prefixLength = 0;
                while (prefixChars.hasNext()) {
                    int ch = prefixChars.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.width(ch);
                    short[] keys = KeyTable.KEYS;
                    prefixCodes[prefixLength] = codec.encode((keys[prefixLength % keys.length] ^ prefixLength * prefixStep + (prefixOffset + prefixOffset)) + code);
                    prefixLength++;
                }
                Appender.appendCodePoints(prefixCodes, 0, prefixLength, sb);
                sb.append(this.description);
                // decode the label placed before the cause
                short separatorKey = (short) (EntropySource.nextInt() ^ 0xffffbc41);
                // Room for up to 8 code points in the label placed before the cause.
                int[] separatorCodes = new int[8];
                CharIterator separatorChars = new CharIterator("");
                int separatorLength = 0;
                while (separatorChars.hasNext()) {
                    int ch = separatorChars.next();
                    CharCodec codec = CharCodec.of(ch);
                    separatorCodes[separatorLength] = codec.encode(codec.width(ch) - (separatorKey ^ separatorLength));
                    separatorLength++;
                }
                Appender.appendCodePoints(separatorCodes, 0, separatorLength, sb);
                // Appends the Optional itself, so its wrapper form appears, for example
                // Optional.empty when there is no cause.
                sb.append(this.cause);
                sb.append(RuntimeProbe2.decodeString("", (short) (SeedSource.nextInt3() ^ 0x873)));
                return sb.toString();
            }
            case 528: {
                return this.description;
            }
            case 1352: {
                // Multiply-then-XOR mix: h = ((1 * 1000003) ^ description hash) * 1000003 ^ cause
                // hash, with int overflow wrapping silently; it uses the same fields that equals
                // compares.
                int h = 1;
                h *= 1000003;
                h ^= this.description.hashCode();
                h *= 1000003;
                h ^= OptionalHashes5.hashCodeOf(cause);
                return h;
            }
            default: {
                return null;
            }
        }
    }

    public Object invoke(int selector, Object... params) {
        return dispatch(selector, params);
    }
}
