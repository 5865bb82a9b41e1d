/*
 * Holds an error description and an Optional cause, both required non-null, and serves
 * description, equals, hashCode and toString through one private dispatch switch. Each public
 * method passes a fixed number to dispatch, whose case is chosen by that number's remainder
 * against a divisor from EntropySource; cause() alone reads its field directly. Equality is by
 * value against any AuthFailure3, so instances of other subclasses with the same description and
 * cause compare equal.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.FlagMixerE;
import unnamed.KeyErrors;
import unnamed.ErrorDetails;

/**
 * Service error with optional cause exception.
 *
 * This subclass of {@link AuthFailure3} implements
 * {@link AuthFailure3#cause()} method as returning an {@link Optional}
 * describing the cause of this error, allowing to signal occurrence of both
 * error cases with the cause exceptions, and without.
 */
final class CauseWrappedError extends AuthFailure3 {

    private final String description;

    private final Optional<Exception> cause;

    public CauseWrappedError(String description, Optional<Exception> cause) {
        if (description == null) {
            ObjectValidator.validate(ReflectiveInvoker15.decodeText("", (short) (EntropySource.nextInt2() ^ 0xfffff748)));
            // throw null raises a NullPointerException, so a null description is rejected once the
            // validator call returns.
            throw null;
        }
        this.description = description;
        // Callers must pass Optional.empty() rather than null when there is no cause; null takes
        // the same NullPointerException path.
        if (cause == null) {
            ObjectValidator.validate(ReflectionUtils3.shiftChars("", (short) (MersenneTwister.nextInt() ^ 0xffffb979), (short) (MersenneTwister.nextInt() ^ 0xffffb6a4)));
            throw null;
        }
        this.cause = cause;
    }

    @Override
    public String description() {
        return (String) dispatch(67136);
    }

    @Override
    public Optional<Exception> cause() {
        return cause;
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean) dispatch(203356, object);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(1352);
    }

    @Override
    public String toString() {
        return (String) dispatch(25730);
    }

    public Object invoke(int switchNumber, Object... args) {
        return dispatch(switchNumber, args);
    }

    private Object dispatch(int switchNumber, Object... args) {
        switch ((switchNumber % (EntropySource.nextInt2() ^ 0x512bda34))) {
            // Builds the toString text as a computed prefix, the description, a computed
            // separator, the Optional cause in its own toString form, and then a computed suffix
            // that KeyErrors.appendAndBuild adds before returning the result.
            case 2562: {
                StringBuilder sb = new StringBuilder();
                short key = (short) (SeedGenerator.getIntValue() ^ 0x1fe1);
                int[] codes = new int[46];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodePointType type = CodePointType.of(codePoint);
                    codes[count] = FlagMixerE.decode(key, key, count, type.width(codePoint), type);
                    count++;
                }
                Appender.appendCodePoints(codes, 0, count, sb);
                StringBuilder withCause = sb.append(description)
                        .append(ReflectionRunner.decode("", (short) (SeedSource.nextInt3() ^ 0x75e))).append(cause);
                short key1 = (short) (RandomSource.nextInt() ^ 0xffffbd34);
                short key2 = (short) (RandomSource.nextInt() ^ 0xffff9d7a);
                int[] codes1 = new int[1];
                CharCursor cursor1 = new CharCursor("");
                int count1 = 0;
                while (cursor1.hasNext()) {
                    int codePoint = cursor1.nextCodePoint();
                    CodePointType type = CodePointType.of(codePoint);
                    int width = type.width(codePoint);
                    short[] keys = ShortKeyTable.KEYS;
                    codes1[count1] = type.encode(width - (keys[count1 % keys.length] ^ count1 * key2 + key1));
                    count1++;
                }
                return KeyErrors.appendAndBuild(codes1, 0, count1, withCause);
            }
            case 1352:
                // Combines both fields as h = (h * 1000003) ^ fieldHash, starting from 1; the
                // first step gives 1000003 ^ description.hashCode(), so equal descriptions and
                // causes always give equal hashes, as equals requires.
                int h = 1;
                h = h * 1000003;
                h ^= description.hashCode();
                h = h * 1000003;
                h ^= OptionalHash16.hash(cause);
                return h;
            case 636:
                Object object = args[0];
                if (object == this) {
                    return true;
                }
                // Accepts any AuthFailure3 and reads the other side only through description() and
                // cause(), so equality does not depend on the concrete class.
                if (!(object instanceof app.auth.AuthFailure3)) {
                    return false;
                }
                ErrorDetails that = (app.auth.AuthFailure3) object;
                return description.equals(that.description())
                       && OptionalEquality3.matches(cause, that.cause());
            case 528:
                return description;
            default:
                return null;
        }
    }
}
