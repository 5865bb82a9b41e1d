/*
 * Immutable ServiceFailure carrying a message and an optional cause exception. description,
 * equals, hashCode and toString send fixed selectors through dispatch137, whose remainder chooses
 * between returning the message (528), equality (636), hashing (1352) and text formatting (2562);
 * any other remainder returns null. The constructor refuses null for either argument, so every
 * branch uses both fields directly.
 */
package app.auth;

import java.util.Optional;

import unnamed.FailureInfo;
import unnamed.KeyErrors;
import unnamed.StringHelper;

final class ErrorInfo12 extends ServiceFailure {
    public Object invoke(int i, Object... objArr) {
        return dispatch137(i, objArr);
    }

    /**
     * Returned by description() and compared against the description() of other failures.
     */
    private final String message;
    /**
     * Never null once construction completes; an absent cause is an empty Optional.
     */
    private final Optional<Exception> cause;

    /**
     * The message is checked first, then the Optional; a null in either ends in an exception
     * before the object can be used.
     */
    public ErrorInfo12(String str, Optional<Exception> optional) {
        if (str != null) {
            this.message = str;
            if (optional != null) {
                this.cause = optional;
                return;
            }
            short intValue = (short) (KeyStream.getIntValue() ^ 0xffff8c4d);
            int[] iArr = new int[10];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int nextChar = charCursor.nextChar();
                CodePointType codePointType = CodePointType.of(nextChar);
                iArr[i] = codePointType.encode(codePointType.width(nextChar) - (intValue ^ i));
                i++;
            }
            KeyErrors.fail(0, i, iArr);
            // throw null raises a NullPointerException, so this path cannot finish construction.
            throw null;
        }
        Validator.validate(RuntimeProbe2.decodeString("", (short) (SeedMixer.hashSeed() ^ 13818)));
        throw null;
    }

    @Override
    public String description() {
        return (String) dispatch137(72928, new Object[0]);
    }

    @Override
    public Optional<Exception> cause() {
        // Returns the field directly rather than through dispatch137.
        return this.cause;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return ((Boolean) dispatch137(168604, obj)).booleanValue();
    }

    @Override // java.lang.Object
    public int hashCode() {
        return ((Integer) dispatch137(178008, new Object[0])).intValue();
    }

    @Override // java.lang.Object
    public String toString() {
        return (String) dispatch137(46002, new Object[0]);
    }

    private Object dispatch137(int i, Object... objArr) {
        int i2 = i % (EntropySource.nextInt2() ^ 0x512bda34);
        boolean z = false;
        if (i2 != 528) {
            if (i2 != 636) {
                if (i2 != 1352) {
                    if (i2 != 2562) {
                        return null;
                    }
                    // Formats a prefix, the message, a separator, the Optional's own text and a
                    // closing piece built code point by code point.
                    StringBuilder sb = new StringBuilder().append(Helpers.decodeString("", (short) (RandomGenerator.seedInt() ^ 22053), (short) (RandomGenerator.seedInt() ^ 28452))).append(this.message).append(SystemUtil.decodeString("", (short) (MersenneTwister.nextInt() ^ 41352))).append(this.cause);
                    short intValue = (short) (SeedGenerator.getIntValue() ^ 0x7cfe);
                    short intValue2 = (short) (SeedGenerator.getIntValue() ^ 0x4647);
                    int[] iArr = new int[1];
                    CharCursor charCursor = new CharCursor("");
                    int i3 = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointType codePointType = CodePointType.of(nextChar);
                        iArr[i3] = codePointType.encode((i3 * intValue2 ^ intValue) + codePointType.width(nextChar));
                        i3++;
                    }
                    return StringHelper.appendAndBuild(iArr, 0, i3, sb);
                }
                // Message hash XOR 1000003, multiplied by 1000003, then XOR the cause hash from
                // OptionalHash4. These are the same two fields equals uses, so equal failures
                // share a hash.
                return ((this.message.hashCode() ^ 1000003) * 1000003) ^ OptionalHash4.hash(this.cause);
            }
            Object obj = objArr[0];
            if (obj == this) {
                return true;
            }
            // Any ServiceFailure with an equal description and a cause that OptionalValueMatcher
            // judges equal matches; null or other types give false.
            if (obj instanceof ServiceFailure) {
                FailureInfo failure = (ServiceFailure) obj;
                if (this.message.equals(failure.description()) && OptionalValueMatcher.isEqualTo(this.cause, failure.cause())) {
                    z = true;
                }
            }
            return Boolean.valueOf(z);
        }
        return this.message;
    }
}
