/*
 * Represents a value-type failure that carries a required description and an optional underlying
 * exception, with equality, hashing and a text form defined over both fields. The constructor
 * rejects a null for either argument by raising NullPointerException after reporting a decoded
 * message. The overridden description, equals, hashCode and toString methods forward a fixed
 * selector to one private dispatch, while cause reads its field directly.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.KeyErrors;
import unnamed.KeyMixer;
import unnamed.PairKeyDecoder;
import unnamed.SingleKeyDecoder;
import unnamed.StringHelper;

final class ErrorDetail5 extends ResultFailure {

    private final String desc;
    private final Optional<Exception> rootCause;

    public ErrorDetail5(String desc, Optional<Exception> rootCause) {
        if (desc == null) {
            // The key comes from a runtime seed and is passed three times to the mix, together
            // with each position and character width.
            short key = (short) (SeedSource.nextInt3() ^ 0x49a9);
            int[] buffer = new int[16];
            CharCursor outer = new CharCursor("");
            int bufferIndex = 0;
            while (outer.hasNext()) {
                int cp = outer.nextChar();
                CodePointType type = CodePointType.of(cp);
                buffer[bufferIndex] = type.encode(KeyMixer.mix(key, key, key, bufferIndex, type.width(cp)));
                bufferIndex++;
            }
            StringHelper.printCodePoints(0, bufferIndex, buffer);
            // Throwing null raises NullPointerException once the message has been printed.
            throw null;
        }
        this.desc = desc;
        if (rootCause == null) {
            // The message is decoded with a seed-derived key and handed to NullChecks.fail before
            // the same NullPointerException path runs.
            NullChecks.fail(TextDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x275f)));
            throw null;
        }
        this.rootCause = rootCause;
    }

    @Override
    public String description() {
        return (String) dispatch(211936);
    }

    @Override
    public Optional<Exception> cause() {
        return this.rootCause;
    }

    @Override
    public String toString() {
        return (String) dispatch(60482);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch(275756, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(15832);
    }

    /**
     * Public bridge to the private dispatch that passes any selector straight through.
     */
    public Object invoke(int sel, Object... args) {
        return dispatch(sel, args);
    }

    // Routes a selector to the member logic it stands for.
    private Object dispatch(int sel, Object... args) {
        switch (sel % (ObfuscationRuntime.factor() ^ 0x512bda34)) {
            case 528:
                return this.desc;
            case 636: {
                Object obj = args[0];
                boolean hasResult = true;
                // Identity returns true at once. Any other object must be a ResultFailure, not
                // necessarily an ErrorDetail5, so a different implementation with equal fields
                // also compares equal.
                if (obj != this) {
                    if (obj instanceof ResultFailure) {
                        ResultFailure failure = (ResultFailure) obj;
                        if (!this.desc.equals(failure.description())
                                || !OptionalEquals2.equalsValue(this.rootCause, failure.cause())) {
                            hasResult = false;
                        }
                    } else {
                        hasResult = false;
                    }
                }
                return hasResult;
            }
            case 1352: {
                // 0xf4243 is 1000003, the same value used as the multiplier. For the description
                // "a" (hash 97), the first step gives 97 ^ 1000003 = 999970, and the product then
                // wraps in int arithmetic.
                int h = (this.desc.hashCode() ^ 0xf4243) * 1000003;
                return OptionalHashCodeHelper2.hashCodeOfOptional(this.rootCause) ^ h;
            }
            case 2562: {
                StringBuilder sb = new StringBuilder();
                // Each of the three text pieces is decoded from its own runtime-derived keys, and
                // each buffer's size caps how many code points its cursor may yield.
                short secret = (short) (ObfuscationRuntime.factor() ^ 0xffffd66d);
                int[] buffer = new int[46];
                CharCursor outer = new CharCursor("");
                int bufferIndex = 0;
                while (outer.hasNext()) {
                    int cp = outer.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    buffer[bufferIndex] = SingleKeyDecoder.decode(secret, bufferIndex, type.width(cp), type);
                    bufferIndex++;
                }
                Appender.append(buffer, 0, bufferIndex, sb);
                sb.append(this.desc);

                short secretA = (short) (ObfuscationRuntime.factor() ^ 0xffffaeb7);
                short secretB = (short) (ObfuscationRuntime.factor() ^ 0xffff8819);
                buffer = new int[8];
                bufferIndex = 0;
                CharCursor innerA = new CharCursor("");
                while (innerA.hasNext()) {
                    int cp = innerA.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    buffer[bufferIndex] = CharDecoder.decode(secretA, bufferIndex, type.width(cp), secretB, type);
                    bufferIndex++;
                }
                Appender.append(buffer, 0, bufferIndex, sb);
                // Appends the Optional itself, so its toString form appears rather than the bare
                // exception.
                sb = sb.append(this.rootCause);

                short secretC = (short) (SeedSource.nextInt3() ^ 0x27e7);
                short secretD = (short) (SeedSource.nextInt3() ^ 0x30d2);
                buffer = new int[1];
                bufferIndex = 0;
                CharCursor innerB = new CharCursor("");
                while (innerB.hasNext()) {
                    int cp = innerB.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    buffer[bufferIndex] = PairKeyDecoder.decode(secretC, bufferIndex, type.width(cp), secretD, type);
                    bufferIndex++;
                }
                // The value returned by KeyErrors.appendChars is what toString casts to String.
                return KeyErrors.appendChars(buffer, 0, bufferIndex, sb);
            }
            default:
                return null;
        }
    }
}
