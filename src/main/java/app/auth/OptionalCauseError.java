/*
 * OptionalCauseError is an immutable value holding an optional FidoUafException cause. It provides
 * ErrorFactory's accessor, equality, hash and text form. The constructor rejects a null Optional.
 * equals, hashCode and toString forward to one dispatch with fixed selectors, and the selector's
 * remainder against a runtime divisor picks the case.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.StringHelper;

final class OptionalCauseError extends ErrorFactory {
    private final Optional<FidoUafException> cause;

    public OptionalCauseError(Optional<FidoUafException> optional) {
        // An empty Optional is accepted, but a null Optional builds a message of up to ten code
        // points and then throws.
        if (optional != null) {
            this.cause = optional;
            return;
        }
        short nextInt = (short) (RandomSource.nextInt() ^ 0xffff8f89);
        short nextInt2 = (short) (RandomSource.nextInt() ^ 0xffffaee8);
        int[] iArr = new int[10];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CodePointType of = CodePointType.of(nextChar);
            int width = of.width(nextChar);
            short[] sArr = KeyTable.KEYS;
            iArr[i] = of.encode((((i * nextInt2) + (nextInt + nextInt)) ^ sArr[i % sArr.length]) + width);
            i++;
        }
        StringHelper.printCodePoints(0, i, iArr);
        // throw null raises a NullPointerException. The message goes only to
        // StringHelper.printCodePoints.
        throw null;
    }

    private Object dispatch(int i, Object... objArr) {
        // Remainder 636 compares, 1352 hashes and 2562 builds the text. Any other remainder
        // returns null.
        int i2 = i % (EntropySource.nextInt2() ^ 0x512bda34);
        boolean z = false;
        if (i2 != 636) {
            if (i2 != 1352) {
                if (i2 != 2562) {
                    return null;
                }
                StringBuilder sb2 = new StringBuilder();
                short nextInt = (short) (KeyProviderE.nextInt3() ^ 0x497d);
                int[] iArr = new int[29];
                CharCursor charCursor = new CharCursor("");
                int i3 = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointType of = CodePointType.of(nextChar);
                    iArr[i3] = of.encode(of.width(nextChar) - (i3 ^ nextInt));
                    i3++;
                }
                Appender.appendCodePoints(iArr, 0, i3, sb2);
                // The text is a runtime prefix of up to 29 code points, then the Optional's own
                // text, then a runtime suffix.
                return sb2.append(this.cause).append(RuntimeProbe2.decodeString("", (short) (KeyProviderE.nextInt3() ^ 0x60c9))).toString();
            }
            // The hash is the cause Optional's hash XORed with 0xf4243, which is 1000003.
            return Integer.valueOf(OptionalHashing11.hashOf(this.cause) ^ 0xf4243);
        } else if (objArr[0] == this) {
            return true;
        } else {
            if (objArr[0] instanceof ErrorFactory) {
                ErrorFactory errorFactory = (ErrorFactory) objArr[0];
                // Any ErrorFactory can be equal if its cause compares equal through
                // OptionalEquality42. The concrete class is not checked.
                if (OptionalEquality42.equalsOptional(this.cause, errorFactory.cause())) {
                    z = true;
                }
                return z;
            }
            return false;
        }
    }

    @Override
    public Optional<FidoUafException> cause() {
        return this.cause;
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(272860, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(206968, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(115506, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
