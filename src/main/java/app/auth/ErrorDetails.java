/*
 * ErrorDetails is an immutable value holding a description and an optional exception cause. It
 * implements ErrorFactory3's accessors, equality, hash and text form. The constructor requires
 * both arguments to be non-null. Each public method other than cause forwards to one dispatch
 * method with a fixed selector, and the selector's remainder against a runtime divisor chooses the
 * case. Equality accepts any ErrorFactory3, comparing it only through its description and cause
 * accessors.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.CharDecoderE;
import unnamed.DescribedApi;
import unnamed.KeyErrors;
import unnamed.StringHelper;

final class ErrorDetails extends ErrorFactory3 {
    /**
     * Never null after construction, because the constructor throws before it would assign a null
     * description.
     */
    private final String description;
    private final Optional<Exception> cause;

    public ErrorDetails(String str, Optional<Exception> optional) {
        // The null checks come first so that no half-built object escapes. When description is
        // null, the code builds a message and throws. When cause is null, it builds a different
        // message and throws, after description has been assigned.
        if (str != null) {
            this.description = str;
            if (optional != null) {
                this.cause = optional;
                return;
            }
            short nextInt = (short) (MersenneTwister.nextInt() ^ 0xffffe204);
            short nextInt2 = (short) (MersenneTwister.nextInt() ^ 0xffffc277);
            int[] iArr = new int[10];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int nextChar = charCursor.nextChar();
                CodePointType of = CodePointType.of(nextChar);
                iArr[i] = DescribedApi.decode(nextInt, i, of.width(nextChar), nextInt2, of);
                i++;
            }
            StringHelper.printCodePoints(0, i, iArr);
            // throw null raises a NullPointerException. The message built above goes only to
            // StringHelper.printCodePoints and is not attached to the exception.
            throw null;
        }
        short nextInt3 = (short) (MersenneTwister.nextInt() ^ 0xffff8dbf);
        int[] iArr2 = new int[16];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CodePointType of2 = CodePointType.of(nextChar2);
            iArr2[i2] = of2.encode((i2 ^ nextInt3) + of2.width(nextChar2));
            i2++;
        }
        StringHelper.printCodePoints(0, i2, iArr2);
        throw null;
    }

    private Object dispatch(int i, Object... objArr) {
        // Remainder 528 returns the description, 636 compares for equality, 1352 hashes, and 2562
        // builds the text. Any other remainder returns null.
        int i2 = i % (EntropySource.nextInt2() ^ 0x512bda34);
        boolean z = false;
        if (i2 == 528) {
            return this.description;
        }
        if (i2 != 636) {
            if (i2 != 1352) {
                if (i2 != 2562) {
                    return null;
                }
                // The text is a runtime prefix, the description, a runtime separator, the cause's
                // Optional text and a one-code-point suffix.
                StringBuilder sb2 = new StringBuilder();
                sb2.append(Basis2.decode("",
                        (short) (SeedMixer.hashSeed() ^ 0x59d1), (short) (SeedMixer.hashSeed() ^ 0x3b58)));
                sb2.append(this.description);
                short nextInt3 = (short) (EntropySource.nextInt2() ^ 0xffffb539);
                int[] iArr = new int[8];
                CharCursor charCursor = new CharCursor("");
                int i4 = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointType of = CodePointType.of(nextChar);
                    iArr[i4] = CharDecoderE.decode(nextInt3, i4, of.width(nextChar), of);
                    i4++;
                }
                Appender.appendCodePoints(iArr, 0, i4, sb2);
                StringBuilder append = sb2.append(this.cause);
                short intValue = (short) (KeyStream.getIntValue() ^ 0xffffba36);
                short intValue2 = (short) (KeyStream.getIntValue() ^ 0xffffa572);
                int[] iArr2 = new int[1];
                CharCursor charCursor2 = new CharCursor("");
                int i5 = 0;
                while (charCursor2.hasNext()) {
                    int nextChar2 = charCursor2.nextChar();
                    CodePointType of2 = CodePointType.of(nextChar2);
                    iArr2[i5] = of2.encode(of2.width(nextChar2) - ((i5 * intValue2) ^ intValue));
                    i5++;
                }
                return KeyErrors.appendChars(iArr2, 0, i5, append);
            }
            // The description hash is XORed with 1000003 and multiplied by 1000003, with int
            // overflow wrapping. For description "a", whose hash is 97, this gives 97 ^ 1000003 =
            // 999970 before the multiply. The cause's hash is XORed in afterwards.
            int i6 = (this.description.hashCode() ^ 0xf4243) * 1000003;
            return OptionalHash23.hashCodeOf(this.cause) ^ i6;
        } else if (objArr[0] == this) {
            return true;
        } else {
            if (objArr[0] instanceof ErrorFactory3) {
                ErrorFactory3 errorFactory3 = (ErrorFactory3) objArr[0];
                // Both fields must match. The description is compared with String.equals, and the
                // cause through OptionalEquals29 rather than direct reference comparison.
                if (this.description.equals(errorFactory3.description()) && OptionalEquals29.equals(this.cause, errorFactory3.cause())) {
                    z = true;
                }
                return z;
            }
            return false;
        }
    }

    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    @Override
    public String description() {
        return (String) dispatch(177184, new Object[0]);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(52764, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(195384, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(271890, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
