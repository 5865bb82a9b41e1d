/*
 * Immutable ExceptionInfo that pairs a non-null message with a non-null Optional cause. The
 * constructor rejects either null up front, so later methods use both fields without checks. Each
 * public method forwards a fixed id to dispatchInternal. Its cases return the message, build the
 * text form, compute the hash or compare against another ExceptionInfo, and an id that matches no
 * case yields null.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.CharDecoderE;
import unnamed.KeyErrors;

final class FailureReason extends ExceptionInfo {
    private final String message;
    private final Optional<Exception> cause;

    public FailureReason(String message, Optional<Exception> cause) {
        if (message == null) {
            // A null message is reported through NullErrors.raise, and the throw null that follows
            // ensures a NullPointerException even if raise returns normally.
            NullErrors.raise(Helpers.decodeParts("", (short) (MersenneTwister.nextInt() ^ 0xffffd3e2), (short) (MersenneTwister.nextInt() ^ 0xffffc545)));
            throw null;
        }
        this.message = message;
        if (cause == null) {
            NullErrors.raise(RuntimeProbe2.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x3d0a)));
            throw null;
        }
        this.cause = cause;
    }

    @Override
    public String description() {
        return (String) dispatchInternal(104784);
    }

    @Override
    public Optional<Exception> cause() {
        return cause;
    }

    @Override
    public boolean equals(Object o) {
        // The result is unboxed, so a null from the dispatcher surfaces here (and in hashCode) as
        // a NullPointerException.
        return (Boolean) dispatchInternal(159916, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchInternal(157736);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(167634);
    }

    public Object invoke(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    /**
     * The case is chosen from id modulo a divisor that is computed at each call from
     * EntropySource.nextInt2() ^ 0x512bda34. A remainder with no case returns null.
     */
    private Object dispatchInternal(int id, Object... args) {
        switch (id % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 528:
                return message;
            case 2562:
            {
                // The text form is prefix, message, separator, cause and suffix, appended in that
                // order. The three fixed parts are produced code point by code point through
                // GlyphMapper with runtime keys.
                StringBuilder sb = new StringBuilder();
                short prefixKey = (short) (KeySchedule.getIntValue() ^ 0x2ff7);
                int[] prefix = new int[37];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    prefix[prefixLength] = mapper.encode((prefixKey ^ prefixLength) + mapper.width(codePoint));
                    prefixLength++;
                }
                Appender.appendCodePoints(prefix, 0, prefixLength, sb);
                sb.append(message);
                short first = (short) (SeedSource.nextInt3() ^ 0x6a3d);
                short second = (short) (SeedSource.nextInt3() ^ 0x1636);
                int[] separator = new int[8];
                CodePointIterator separatorIterator = new CodePointIterator("");
                int separatorLength = 0;
                while (separatorIterator.hasNext()) {
                    int codePoint = separatorIterator.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    separator[separatorLength] = mapper.encode((separatorLength * second ^ first) + mapper.width(codePoint));
                    separatorLength++;
                }
                Appender.appendCodePoints(separator, 0, separatorLength, sb);
                // cause is appended through Optional.toString, so the text shows the Optional
                // wrapper rather than the bare exception.
                StringBuilder builder = sb.append(cause);
                short suffixKey = (short) (MersenneTwister.nextInt() ^ 0xffffed7d);
                int[] suffix = new int[1];
                CodePointIterator suffixIterator = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    suffix[suffixLength] = CharDecoderE.decode(suffixKey, suffixLength, mapper.width(codePoint), mapper);
                    suffixLength++;
                }
                // The suffix goes through KeyErrors.appendChars on the same builder, and its
                // result is what the caller receives.
                return KeyErrors.appendChars(suffix, 0, suffixLength, builder);
            }
            case 1352:
                // For message "a" (hashCode 97), h is 1000003 ^ 97 = 999970 before the second
                // multiply. That multiply overflows and wraps silently in int arithmetic before
                // the cause's hash is mixed in.
                int h = 1;
                h *= 1000003;
                h ^= message.hashCode();
                h *= 1000003;
                h ^= OptionalHashCode9.hashOf(cause);
                return h;
            case 636:
                Object other = args[0];
                if (other == this) {
                    return true;
                }
                // Any ExceptionInfo can compare equal, not only a FailureReason. The message is
                // checked against the other's description(), and the cause Optionals are compared
                // with Optional.equals.
                if (other instanceof ExceptionInfo) {
                    ExceptionInfo that = (ExceptionInfo) other;
                    return this.message.equals(that.description())
                            && OptionalEquality2.equalsValue(this.cause, that.cause());
                }
                return false;
            default:
                return null;
        }
    }
}
