/*
 * Wraps a required description and an Optional cause as an immutable error value with equality,
 * hashing and a text form. The constructor rejects a null description through DescribedApi.fail
 * and a null Optional through NullCheckFailures.report, ending both paths with throw null. The
 * description getter, equals, hashCode and toString route fixed keys through dispatchImpl, whose
 * runtime-reduced switch selects the field read, comparison, hash or string build, while cause
 * reads its field directly. Keys that match no case return null rather than reaching a superclass.
 */
package app.auth;

import java.util.Optional;

import unnamed.CharDecoder;
import unnamed.DescribedApi;
import unnamed.StringHelper;
import unnamed.DescribedError;
import unnamed.KeyErrors;
import unnamed.Appender;

final class BiometricErrorResult extends ThrowableInfo {
    private final String description;
    private final Optional<Exception> errorCause;

    public BiometricErrorResult(String description, Optional<Exception> errorCause) {
        // The description is checked first, so a null Optional is only reported when a description
        // is present.
        if (description != null) {
            this.description = description;
            if (errorCause == null) {
                NullCheckFailures.report(InjectionHelper4.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x2dcc)));
                // throw null raises a NullPointerException if report returns normally, so
                // construction cannot finish with a null cause.
                throw null;
            }
            this.errorCause = errorCause;
            return;
        }
        // Builds the failure message codes from the cursor; fail then receives the filled range
        // from 0 to count.
        short seed = (short) (SeedSource.nextInt3() ^ 0x6d76);
        int[] codes = new int[16];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasMore()) {
            int code = cursor.nextCode();
            CharCodec codec = CharCodec.of(code);
            codes[count] = CharDecoder.decode(seed, seed, count, codec.width(code), codec);
            count++;
        }
        DescribedApi.fail(0, count, codes);
        // Reached only if fail returns; throw null ensures the constructor never completes without
        // a description.
        throw null;
    }

    @Override
    public String description() {
        return (String) dispatchImpl(70032);
    }

    @Override
    public Optional<Exception> cause() {
        // Never null, since the constructor rejects a null Optional; it skips dispatch and the
        // modulus step entirely.
        return this.errorCause;
    }

    // The key, reduced by the runtime modulus, selects the member to run
    private Object dispatchImpl(int i, Object... args) {
        boolean z = true;
        // The modulus is recomputed from EntropySource on every call, so the case reached by a
        // fixed key depends on its current value.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 528:
                return this.description;
            case 636:
                // Equality: identity returns true, anything outside ThrowableInfo is unequal, then
                // the description is compared with equals and the cause through
                // OptionalEqualsKt3.isEqual using the other object's accessors.
                Object that = args[0];
                if (that == this) {
                    return true;
                }
                if (!(that instanceof ThrowableInfo)) {
                    return false;
                }
                DescribedError other = (ThrowableInfo) that;
                // The description needs no null check here because the constructor only stores a
                // non-null one.
                if (!this.description.equals(other.description()) || !OptionalEqualsKt3.isEqual(this.errorCause, other.cause())) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1352:
                // XORs the Optional's hash with the description hash mixed by the constant and
                // 1000003, covering the same two fields the equality case compares.
                return Integer.valueOf(OptionalHashValue.hashOf(this.errorCause) ^ ((this.description.hashCode() ^ 0xf4243) * 1000003));
            case 2562: {
                StringBuilder builder = new StringBuilder();
                short seed = (short) (EntropySource.nextInt2() ^ 0xffffd4e6);
                short step = (short) (EntropySource.nextInt2() ^ 0xffff8c80);
                // Each loop step writes one slot, so the cursor must yield at most 37 codes.
                int[] codes = new int[37];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int code = cursor.nextCode();
                    CharCodec codec = CharCodec.of(code);
                    codes[count] = StringHelper.refineString(seed, count, codec.width(code), step, codec);
                    count++;
                }
                Appender.append(codes, 0, count, builder);
                // The Optional itself is appended, so the text shows the Optional's own string
                // form around the exception.
                StringBuilder tail = builder.append(this.description)
                        .append(SystemUtil.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x6e60)))
                        .append(this.errorCause);
                short suffixSeed = (short) (RandomSource.nextInt() ^ 0xffff9e89);
                short suffixStep = (short) (RandomSource.nextInt() ^ 0xffff81d1);
                int[] suffixCodes = new int[1];
                CharCursor suffixCursor = new CharCursor("");
                int suffixCount = 0;
                while (suffixCursor.hasMore()) {
                    int code = suffixCursor.nextCode();
                    CharCodec codec = CharCodec.of(code);
                    suffixCodes[suffixCount] = codec.encode((suffixCount * suffixStep ^ suffixSeed) + codec.width(code));
                    suffixCount++;
                }
                return KeyErrors.appendAndBuild(suffixCodes, 0, suffixCount, tail);
            }
            default:
                // Unmatched keys give null, with no superclass fallback.
                return null;
        }
    }

    @Override
    public boolean equals(Object that) {
        return ((Boolean) dispatchImpl(154124, that)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchImpl(36104)).intValue();
    }

    public Object invoke(int i, Object... args) {
        // Public entry that forwards any key and arguments to the same switch.
        return dispatchImpl(i, args);
    }

    @Override
    public String toString() {
        return (String) dispatchImpl(135778);
    }
}
