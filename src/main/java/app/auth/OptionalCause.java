/*
 * Holds an optional FidoUafException cause as an immutable value behind ValueBase2's cause
 * accessor. The constructor stores a non-null Optional, and given null it builds a message from a
 * key stream and then throws. Equality holds against any ValueBase2 with a matching cause.
 * hashCode and toString are derived from that same cause, and dispatch reaches these three methods
 * through a numeric id.
 */
package app.auth;

import java.util.Optional;

import unnamed.CharMixer;
import unnamed.StringHelper;

final class OptionalCause extends ValueBase2 {
    private final Optional<FidoUafException> cause;

    public OptionalCause(Optional<FidoUafException> optional) {
        if (optional != null) {
            this.cause = optional;
        } else {
            // Null argument: decode the error message and fail
            short key = (short) (KeyStream.getIntValue() ^ 0xffffccfd);
            int[] codePoints = new int[10];
            CodeReader reader = new CodeReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                Glyph glyph = Glyph.of(code);
                codePoints[index] = CharMixer.mix(key, key, index, glyph.width(code), glyph);
                index++;
            }
            StringHelper.fromCodePoints(0, index, codePoints);
            // throw null raises a NullPointerException, so no instance is created from a null
            // argument, and the string built just above is discarded.
            throw null;
        }
    }

    @Override
    public Optional<FidoUafException> cause() {
        return this.cause;
    }

    @Override
    public boolean equals(Object object) {
        boolean result = false;
        if (object == this) {
            result = true;
        } else if (object instanceof ValueBase2) {
            ValueBase2 other = (ValueBase2) object;
            // Comparison goes through other.cause(), so any ValueBase2 with an equal cause
            // compares equal, not only an OptionalCause.
            result = OptionalUtil16.optionalEquals(this.cause, other.cause());
        }
        return result;
    }

    @Override
    public int hashCode() {
        return OptionalHashing3.hashOf(this.cause) ^ 0xf4243;
    }

    @Override
    public String toString() {
        return
            TextDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffae25))
            + this.cause
            +
            PairKeyDecoder.decode("", (short) (SeedMixer.hashSeed() ^ 0x310b), (short) (SeedMixer.hashSeed() ^ 0x7be));
    }

    // Routes an operation id to equals, hashCode or toString; unknown ids yield null
    public Object dispatch(int id, Object... args) {
        // The divisor is computed at run time, so which ids map to 636, 1352 or 2562 depends on
        // DispatchKey.value().
        int selector = id % (DispatchKey.value() ^ 0x512bda34);
        if (selector != 636) {
            if (selector != 1352) {
                if (selector != 2562) {
                    return null;
                }
                return toString();
            }
            return hashCode();
        }
        // args must hold at least one element here, or the indexing throws
        // ArrayIndexOutOfBoundsException.
        return equals(args[0]);
    }
}
