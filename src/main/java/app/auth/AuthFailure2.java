/*
 * Holds an authentication failure as a message plus an optional causing exception, and exposes
 * them through the ThrowableDescriptor accessors. The constructor rejects a null message or a null
 * cause: it reports or builds an error text and then throws. The description, equality, hash code
 * and string form all come from the private dispatch method. That method picks a branch from the
 * operation id reduced by a divisor computed at call time.
 */
package app.auth;

import java.util.Optional;

import unnamed.StringHelper;
import unnamed.ErrorDescriptor;

final class AuthFailure2 extends ThrowableDescriptor {

    /**
     * Never null once construction succeeds; the constructor throws before assigning if message is
     * null.
     */
    private final String message;
    /**
     * The Optional itself is required, so an absent cause must be passed as an empty Optional
     * rather than null.
     */
    private final Optional<Exception> cause;

    public AuthFailure2(final String message, final Optional<Exception> cause) {
        if (message != null) {
            this.message = message;
            if (cause != null) {
                this.cause = cause;
            } else {
                ErrorReporter.report(Helpers.decodeText("", (short) (SeedSource.nextInt3() ^ 0x1374), (short) (SeedSource.nextInt3() ^ 0x549a)));
                // Throwing null raises a NullPointerException, so a null cause always ends
                // construction after the report.
                throw null;
            }
        } else {
            // Builds the error text from the encoded code points before failing.
            final short key = (short) (EntropySource.nextInt2() ^ 0xffffb1a7);
            // The 16-slot buffer is filled from index 0, and count serves both as the write
            // position and as the offset mixed into the key for each code point.
            final int[] codePoints = new int[16];
            final CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                codePoints[count] = codec.encode((key ^ count) + codec.width(codePoint));
                count++;
            }
            // Only the filled prefix, from 0 to count, is handed to StringHelper.fail.
            StringHelper.fail(0, count, codePoints);
            throw null;
        }
    }

    // Routes an operation id to its implementation.
    private Object dispatch(final int opId, final Object... args) {
        // The divisor is derived from EntropySource.nextInt2() on every call, and any remainder
        // without a case returns null.
        switch (opId % (0x512bda34 ^ EntropySource.nextInt2())) {
            case 528:
                return message;
            case 636: {
                boolean result = false;
                final Object that = args[0];
                // Identity is checked first, so comparing an instance with itself is true without
                // touching its fields.
                if (that != this) {
                    if (!(that instanceof ThrowableDescriptor)) {
                        result = false;
                    } else {
                        final ErrorDescriptor failure = (ThrowableDescriptor) that;
                        // Two descriptors are equal only when the message matches the other's
                        // description() and the causes compare equal through OptionalEquals33.
                        if (message.equals(failure.description()) && OptionalEquals33.equalsValue(cause, failure.cause())) {
                            result = true;
                        } else {
                            result = false;
                        }
                    }
                } else {
                    result = true;
                }
                return result;
            }
            case 1352:
                // Mixes the cause's hash with the message hash, both scaled by the same constant,
                // so descriptors that are equal by the branch above also hash alike.
                return OptionalHasher9.hashOf(cause) ^ (0xf4243 ^ message.hashCode()) * 0xf4243;
            case 2562:
                return ReflectionHelper3.decodeString("", (short) (SeedSource.nextInt3() ^ 0x3b3b), (short) (SeedSource.nextInt3() ^ 0x7071)) + message + ReflectionUtils.decodeLiteral("", (short) (RandomGenerator.seedInt() ^ 0x4f)) + cause + ReflectionUtils3.shiftChars("", (short) (MersenneTwister.nextInt() ^ 0xffffe72a), (short) (MersenneTwister.nextInt() ^ 0xffffa536));
            default:
                return null;
        }
    }

    @Override
    public Optional<Exception> cause() {
        return cause;
    }

    @Override
    public String description() {
        return (String) dispatch(101888);
    }

    @Override
    public boolean equals(final Object o) {
        return (boolean)dispatch(188876, o);
    }

    @Override
    public int hashCode() {
        return (int)dispatch(154840);
    }

    @Override
    public String toString() {
        return (String)dispatch(98130);
    }

    /**
     * Gives outside callers direct access to dispatch with any operation id.
     */
    public Object invoke(int opId, Object... args) {
        return dispatch(opId, args);
    }
}
