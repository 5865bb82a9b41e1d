/*
 * Holds a failure's description and an Optional exception cause as final fields, extending
 * FailureInfo7. The constructor stops at a null description or a null Optional by passing computed
 * code points to StringHelper.printCodePoints and throwing null. description(), toString(),
 * equals() and hashCode() each pass a fixed key to the private invoke, which selects a case from
 * the key's remainder modulo a divisor derived from EntropySource.nextInt2(). cause() reads its
 * field directly.
 */
package app.auth;

import java.util.Optional;

import unnamed.DescribedApi;
import unnamed.FailureDetails;
import unnamed.StringHelper;

final class DescribedCause
extends FailureInfo7 {
    private final String description;
    private final Optional<Exception> cause;

    // Each missing argument decodes its own message before failing.
    public DescribedCause(String string, Optional<Exception> optional) {
        if (string == null) {
            // Each slot gets codePointType.width(c) plus s XORed with the current position, passed
            // through encode; n counts the slots used in the 16-slot buffer.
            short s = (short)(SeedGenerator.getIntValue() ^ 0x569e);
            int[] nArray = new int[16];
            CharCursor charCursor = new CharCursor("");
            int n = 0;
            while (charCursor.hasNext()) {
                int c = charCursor.nextChar();
                CodePointType codePointType = CodePointType.of(c);
                int n2 = codePointType.width(c);
                nArray[n] = codePointType.encode(n2 + (s ^ n++));
            }
            StringHelper.printCodePoints(0, n, nArray);
            // throw null raises a NullPointerException, so no instance is built.
            throw null;
        }
        this.description = string;
        // Only a null Optional is refused here; an empty Optional passes.
        if (optional == null) {
            short s = (short)(RandomGenerator.seedInt() ^ 0x2fb7);
            short s2 = (short)(RandomGenerator.seedInt() ^ 0x6be8);
            int[] nArray = new int[10];
            CharCursor charCursor = new CharCursor("");
            int n = 0;
            while (charCursor.hasNext()) {
                int c = charCursor.nextChar();
                CodePointType codePointType = CodePointType.of(c);
                nArray[n] = DescribedApi.decodeCharAt(s, n, codePointType.width(c), s2, codePointType);
                ++n;
            }
            StringHelper.printCodePoints(0, n, nArray);
            throw null;
        }
        this.cause = optional;
    }

    @Override
    public String description() {
        return (String) invoke(154016);
    }

    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    @Override
    public String toString() {
        return (String) invoke(216866);
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean) invoke(281548, object);
    }

    @Override
    public int hashCode() {
        return (Integer) invoke(186696);
    }

    // Resolves a call key to the member it stands for.
    private Object invoke(int i, Object... objArray) {
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 528: {
                return this.description;
            }
            case 636: {
                // Equal to itself, or to any FailureInfo7 whose description() matches by
                // String.equals and whose cause() matches under OptionalEquals9.isEqual; any other
                // object gives false.
                boolean bl = false;
                Object object = objArray[0];
                if (object != this) {
                    if (object instanceof FailureInfo7) {
                        FailureDetails failureView = (FailureInfo7)object;
                        if (this.description.equals(failureView.description()) && OptionalEquals9.isEqual(this.cause, failureView.cause())) {
                            bl = true;
                        }
                    }
                } else {
                    bl = true;
                }
                return bl;
            }
            case 1352: {
                // Seeds with the description hash XOR 1000003, multiplies by 1000003, then XORs in
                // OptionalHash24's hash of the cause; with a description hash of 0, n is 1000003 *
                // 1000003 wrapped to int, which is -721379959.
                int n = (this.description.hashCode() ^ 1000003) * 1000003;
                Optional<Exception> optional = this.cause;
                return OptionalHash24.hashCodeOf(optional) ^ n;
            }
            case 2562: {
                // The cause is concatenated through Optional.toString(), between decoded label
                // text.
                return ClassNameDecoderB.decodeString("", (short)(ConstantPool.hashSeed() ^ 0x53e), (short)(ConstantPool.hashSeed() ^ 0x5dcb)) + this.description
                        + ReflectionUtils.decodeLiteral("", (short)(MersenneTwister.nextInt() ^ 0xfffff762)) + this.cause
                        + ReflectionUtils3.shiftChars("", (short)(KeyStream.getIntValue() ^ 0xffff831f), (short)(KeyStream.getIntValue() ^ 0xffff8310));
            }
        }
        return null;
    }

    public Object skeleton(int i, Object ... objArray) {
        return invoke(i, objArray);
    }
}
