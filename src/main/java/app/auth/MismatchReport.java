/*
 * A value type that exposes a set of authenticator mismatches and a set of errors as a
 * ValidationResult. Each accessor, plus equals, hashCode and toString, forwards a fixed id to run.
 * run's switch reduces the id modulo a runtime value to pick a branch. Two results are equal when
 * both pairs of sets are equal, whatever their concrete class. The hash mixes the two set hashes,
 * so equal results hash alike.
 */
package app.auth;

import java.util.Set;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.ErrorApi;
import unnamed.KeyErrors;
import unnamed.AuthenticatorMismatch;

final class MismatchReport extends ValidationResult {
    /**
     * Kept by reference as given; equals and hashCode read these sets on every call, so changes to
     * them alter both results.
     */
    private final Set<AuthenticatorMismatch> mismatches;
    private final Set<ErrorApi> errors;

    private MismatchReport(
        final Set<AuthenticatorMismatch> mismatchesParam,
        final Set<ErrorApi> syntaxErrorsParam
    ) {
        this.mismatches = mismatchesParam;
        this.errors = syntaxErrorsParam;
    }

    /**
     * Public entry that takes raw sets, ignores the SyntheticAccessor tag and forwards unchecked
     * to the private constructor.
     */
    public MismatchReport(final Set mismatchesParam, final Set syntaxErrorsParam, final SyntheticAccessor tag) {
        this(mismatchesParam, syntaxErrorsParam);
    }

    @Override public Set<AuthenticatorMismatch> mismatches() {
        return (Set<AuthenticatorMismatch>) run(256506);
    }

    @Override public Set<ErrorApi> errors() {
        return (Set<ErrorApi>) run(220737);
    }

    @Override public boolean equals(final Object other) {
        return (boolean) run(284444, other);
    }

    @Override public int hashCode() {
        return (int) run(151944);
    }

    @Override public String toString() {
        return (String) run(260306);
    }

    /**
     * Exposes run to outside callers with any id.
     */
    public Object dispatch(int n, Object... params) {
        return run(n, params);
    }

    // The operation id is reduced modulo a value derived at runtime.
    private Object run(int n, Object... params) {
        boolean eq = true;
        switch (n % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 636:
                Object obj = params[0];
                // The identity shortcut returns true without touching the sets.
                if (obj == this) {
                    return true;
                }
                // Any ValidationResult counts and is compared through its accessors; other types
                // and null give false.
                if (obj instanceof ValidationResult) {
                    ValidationResult other = (ValidationResult) obj;
                    eq = this.mismatches.equals(other.mismatches())
                         && this.errors.equals(other.errors());
                } else {
                    eq = false;
                }
                return eq;
            case 1658:
                return mismatches;
            case 641:
                return errors;
            case 1352:
                // Starts from 1, then multiplies by 1000003 and XORs in each set hash in turn, so
                // the order of the sets matters. Two empty sets both hash to 0, giving -721379959
                // after int overflow.
                int h = 1;
                h = h * 1_000_003;
                h = h ^ mismatches.hashCode();
                h = h * 1_000_003;
                h = h ^ errors.hashCode();

                return h;
            // Builds the text from a prefix, the mismatch set, a separator, the error set and a
            // closing part; the three fixed parts are rebuilt code point by code point on every
            // call.
            case 2562: {
                StringBuilder builder = new StringBuilder();
                short seed = (short) (KeyProviderC.nextInt() ^ 0xffffbf17);
                short step = (short) (KeyProviderC.nextInt() ^ 0xffffe737);
                int[] codes = new int[47];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.width(codePoint);
                    short[] table = KeyTable.VALUES;
                    codes[count] = codec.encode((table[count % table.length] ^ count * step + (seed + seed)) + value);
                    count++;
                }
                Appender.appendCodePoints(codes, 0, count, builder);
                builder.append(mismatches);
                short separatorSeed = (short) (MersenneTwister.nextInt() ^ 0xffff8672);
                int[] separatorCodes = new int[9];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorCount = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    separatorCodes[separatorCount] = codec.encode(codec.width(codePoint) - (separatorSeed ^ separatorCount));
                    separatorCount++;
                }
                Appender.appendCodePoints(separatorCodes, 0, separatorCount, builder);
                // StringBuilder.append returns the same builder, so withErrors and builder share
                // one buffer.
                StringBuilder withErrors = builder.append(errors);
                short endSeed = (short) (SeedGenerator.getIntValue() ^ 0x34b6);
                int[] endCodes = new int[1];
                CodePointReader endReader = new CodePointReader("");
                int endCount = 0;
                while (endReader.hasNext()) {
                    int codePoint = endReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    endCodes[endCount] = CharDecoder.decode(endSeed, endSeed, endCount, codec.width(codePoint), codec);
                    endCount++;
                }
                return KeyErrors.appendAndBuild(endCodes, 0, endCount, withErrors);
            }
        }
        return null;
    }
}
