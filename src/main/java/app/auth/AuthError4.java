/*
 * Immutable error value holding a description, an Optional cause, a RegistrationInput and an
 * HttpError, each required to be non-null at construction. Apart from cause(), every public method
 * is routed through dispatchState. That method selects accessor, equality, hashing or
 * string-building logic from the remainder of an operation id divided by a value derived from
 * EntropySource.nextInt2(). Equality and hashing combine all four fields, so two instances built
 * from equal values behave as equal keys.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.HttpError;
import unnamed.NullParameterReporter;
import unnamed.OffsetDecoder;
import unnamed.RegistrationInput;
import unnamed.ShiftDecoder;

final class AuthError4 extends AuthError6 {

    private final String description;
    private final Optional<Exception> cause;
    private final RegistrationInput server;
    private final HttpError httpError;

    /**
     * Checks the fields in declaration order, so the first null argument decides which report is
     * produced before anything is stored.
     */
    public AuthError4(
            String description,
            Optional<Exception> cause,
            RegistrationInput server,
            HttpError httpError) {
        // The loop turns the cursor's code points into an int array through ShiftDecoder and two
        // seeds, then passes the filled count to NullParameterReporter.
        if (description == null) {
            short seed = (short) (EntropySource.nextInt2() ^ 0xffffecf0);
            short seed2 = (short) (EntropySource.nextInt2() ^ 0xffffb511);
            int[] codePoints = new int[16];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int codePointAtCursor = charCursor.nextChar();
                CodePointType typeOf = CodePointType.of(codePointAtCursor);
                codePoints[i] = ShiftDecoder.decode(seed, i, typeOf.width(codePointAtCursor), seed2, typeOf);
                i++;
            }
            NullParameterReporter.report(0, i, codePoints);
            // throw null raises a NullPointerException, so the constructor never completes with a
            // null description.
            throw null;
        } else {
            this.description = description;
        }
        // Optional.empty() is accepted here; only a null Optional reference is rejected.
        if (cause == null) {
            Validator.validate(
                    ReflectUtil.decodeString(
                            "",
                            (short) (RandomGenerator.seedInt()
                                    ^ 0x426),
                            (short) (RandomGenerator.seedInt()
                                    ^ 0x100c)));
            throw null;
        } else {
            this.cause = cause;
        }
        if (server == null) {
            Validator.validate(
                    NetworkUtil.decodeString(
                            "",
                            (short) (KeyStream.getIntValue()
                                    ^ 0xffff8ceb),
                            (short) (KeyStream.getIntValue()
                                    ^ 0xffffce78)));
            throw null;
        } else {
            this.server = server;
        }
        // Same reporting pattern as the description check, but with a single seed and
        // OffsetDecoder.
        if (httpError == null) {
            short seed = (short) (SeedMixer.hashSeed() ^ 0x3b8e);
            int[] codePoints = new int[14];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int codePointAtCursor = charCursor.nextChar();
                CodePointType typeOf = CodePointType.of(codePointAtCursor);
                codePoints[i] = OffsetDecoder.decode(seed, i, typeOf.width(codePointAtCursor), typeOf);
                i++;
            }
            NullParameterReporter.report(0, i, codePoints);
            throw null;
        } else {
            this.httpError = httpError;
        }
    }

    @Override
    public String description() {
        // Goes through dispatchState instead of reading the field directly, so the result depends
        // on which case the id reaches.
        return (String) dispatchState(240896);
    }

    @Override
    public Optional<Exception> cause() {
        // The only accessor that reads its field without going through dispatchState.
        return cause;
    }

    @Override
    public RegistrationInput server() {
        return (RegistrationInput) dispatchState(2334);
    }

    @Override
    public HttpError httpError() {
        return (HttpError) dispatchState(285180);
    }

    /**
     * The divisor comes from EntropySource.nextInt2() on each call, so the case reached is fixed
     * only when that value is stable. Unmatched remainders return null, which the unboxing casts
     * in equals and hashCode would turn into a NullPointerException.
     */
    private Object dispatchState(int opId, Object... opArgs) {
        switch (opId % (EntropySource.nextInt2()
                ^ 0x512bda34)) {
            // Builds the string representation by interleaving decoded label text with the four
            // field values. The cause appears as the Optional's own toString.
            case 2562: {
                StringBuilder sb = new StringBuilder();
                sb.append(
                        ByteDecoder.decodeString(
                                "",
                                (short) (SeedGenerator.getIntValue() ^ 0x4d34),
                                (short) (SeedGenerator.getIntValue() ^ 0x3d14)));
                sb.append(description);
                sb.append(
                        ReflectionUtil.decodeName("",
                                (short) (EntropySource.nextInt2()
                                        ^ 0xffffdada)));
                sb.append(cause);
                sb.append(
                        RuntimeProbe2.decodeString("",
                                (short) (MersenneTwister.nextInt() ^ 0xffffe9ae)));
                sb.append(server);
                String str = "";
                short s = (short) (SeedGenerator.getIntValue() ^ 0x221c);
                short intValue = (short) (SeedGenerator.getIntValue()
                        ^ 0x7638);
                int[] codePoints = new int[12];
                CharCursor charCursor = new CharCursor(str);
                int i = 0;
                while (charCursor.hasNext()) {
                    int codePointAtCursor = charCursor.nextChar();
                    CodePointType typeOf = CodePointType.of(codePointAtCursor);
                    codePoints[i] = CharDecoder.decode(s, i, typeOf.width(codePointAtCursor), intValue, typeOf);
                    i++;
                }
                // Only the first i entries are appended, because the array is sized in advance and
                // may be only partly filled.
                Appender.appendCodePoints(codePoints, 0, i, sb);
                sb.append(httpError);
                sb.append(
                        SystemUtil.decodeString(
                                "",
                                (short) (KeyStream.getIntValue()
                                        ^ 0xfffff02e)));
                return sb.toString();
            }
            // opArgs[0] is the object being compared. Any AuthError6 qualifies, and its values are
            // read through its accessors rather than its fields.
            case 636: {
                Object obj = opArgs[0];
                boolean equal = false;
                if (obj == this) {
                    equal = true;
                } else if (obj instanceof AuthError6) {
                    AuthError6 other = (AuthError6) obj;
                    // The && chain stops at the first mismatch. The causes are compared through
                    // OptionalEquality5.matches, not Optional.equals.
                    if (description.equals(other.description())
                            && OptionalEquality5.matches(cause, other.cause())
                            && server.equals(other.server())
                            && httpError.equals(other.httpError())) {
                        equal = true;
                    }
                }
                return equal;
            }
            // Folds the fields in a fixed order (description, cause, server, httpError), each step
            // XORing in a hash and multiplying by 1000003. int overflow wraps silently, which is
            // acceptable for a hash.
            case 1352: {
                int hashCode = description.hashCode();
                int hash = (1000003 ^ hashCode) * 1000003;
                return ((((hash ^ OptionalHelper23.hash(cause))
                        * 1000003) ^ server.hashCode())
                        * 1000003) ^ httpError.hashCode();
            }
            // Plain field reads used by the routed accessors and by dispatch callers.
            case 1372:
                return httpError;
            case 2334:
                return server;
            case 528:
                return description;
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (boolean) dispatchState(32492, obj);
    }

    @Override
    public int hashCode() {
        return (int) dispatchState(27416);
    }

    @Override
    public String toString() {
        return (String) dispatchState(98130);
    }

    /**
     * Exposes the same routing to outside callers, who must supply the argument array a case
     * expects; the equality case reads opArgs[0].
     */
    public Object dispatch(int opId, Object... opArgs) {
        return dispatchState(opId, opArgs);
    }
}
