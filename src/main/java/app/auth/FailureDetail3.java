/*
 * Immutable FailureInfo that holds a non-null description and an Optional cause. Accessors,
 * equals, hashCode and toString all go through one integer-coded dispatch switch, whose case is
 * the code's remainder modulo a divisor from DispatchKey.value(). Equality accepts any FailureInfo
 * and compares through its accessors, so an instance of another FailureInfo subclass can compare
 * equal.
 */
package app.auth;

import java.util.Optional;

import unnamed.ArgumentErrors;
import unnamed.CodePointAppender;
import unnamed.CodePointJoiner;
import unnamed.KeyEncoder;
import unnamed.KeyMixer;

final class FailureDetail3 extends FailureInfo {
    private final String description;
    private final Optional<Exception> cause;

    public FailureDetail3(String desc, Optional<Exception> optional) {
        // A null description builds a message from a code-point buffer and hands it to
        // ArgumentErrors.reportNull. If reporting returns normally, throw null raises a
        // NullPointerException.
        if (desc == null) {
            short key = (short) (SeedProvider.nextInt() ^ 0xffffcd26);
            int[] codes = new int[16];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.of(code);
                codes[n] = KeyEncoder.encode(key, key, n, codec.width(code), codec);
                n++;
            }
            ArgumentErrors.reportNull(0, n, codes);
            throw null;
        }
        this.description = desc;

        // A null Optional, as distinct from an empty one, is rejected the same way:
        // Validator.validate is called, followed by throw null.
        if (optional == null) {
            Validator.validate(ReflectiveInvoker15.decodeText("", (short) (MersenneTwister.nextInt() ^ 0xffffe2c4)));
            throw null;
        }
        this.cause = optional;
    }

    @Override
    public Optional<Exception> cause() {
        return cause;
    }

    public Object invoke(int a, Object... b) {
        return dispatch(a, b);
    }

    @Override
    public String description() {
        return (String) dispatch(206144);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(255484, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(221448);
    }

    @Override
    public String toString() {
        return (String) dispatch(216866);
    }

    private Object dispatch(int what, Object... args) {
        switch (what % (DispatchKey.value() ^ 0x512bda34)) {
            case 528: {
                return description;
            }
            case 1352: {
                // The description hash is XORed with 0xf4243 (1000003), multiplied by 1000003 and
                // XORed with the cause's hash. For example, a description hash of 0 gives 1000003
                // * 1000003, which overflows to -721379959.
                int h = (description.hashCode() ^ 0xf4243) * 1000003;
                return HashCodes.of(cause) ^ h;
            }
            case 636: {
                Object other = args[0];
                // Identity returns true at once. A null or non-FailureInfo argument gives false,
                // because instanceof is false for null.
                if (this != other) {
                    boolean eq = true;
                    if (other instanceof FailureInfo) {
                        FailureInfo that = (FailureInfo) other;
                        // The constructor guarantees description is non-null, so this equals call
                        // cannot throw. The cause comparison is handed to OptionalEquality22.
                        eq = this.description.equals(that.description()) && OptionalEquality22.equalsValue(this.cause, that.cause());
                    }
                    else {
                        eq = false;
                    }
                    return eq;
                } else return true;
            }
            case 2562: {
                // Builds the text from a decoded prefix, the description, a separator from
                // ReflectiveInvoker11, the cause's own text and a closing part added by
                // CodePointJoiner.finish. toString casts that result to String.
                StringBuilder b = new StringBuilder();
                short key = (short) (RandomSource.nextInt() ^ 0xfffff78e);
                int[] codes = new int[45];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.of(code);
                    codes[n] = codec.encode(KeyMixer.mix(key, key, key, n, codec.width(code)));
                    n++;
                }
                CodePointAppender.append(codes, 0, n, b);
                StringBuilder b1 = b.append(description)
                        .append(ReflectiveInvoker11.decodeText("", (short) (SeedSource.nextInt3() ^ 0x1b08),
                        (short) (SeedSource.nextInt3() ^ 0x135d))).append(cause);
                short key1 = (short) (RandomGenerator.seedInt() ^ 0x34e5);
                int[] codes1 = new int[1];
                CodePointReader reader1 = new CodePointReader("");
                int n1 = 0;
                while (reader1.hasNext()) {
                    int code = reader1.next();
                    CharCodec codec = CharCodec.of(code);
                    int decoded = codec.width(code);
                    short[] keys = KeyTable.values;
                    codes1[n1] = codec.encode((keys[n1 % keys.length] ^ key1 + key1 + n1) + decoded);
                    n1++;
                }
                return CodePointJoiner.finish(codes1, 0, n1, b1);
            }
        }
        return null;
    }

}
