/*
 * Holds an error description and an optional causing exception, giving value-style equality,
 * hashing and text. The constructor rejects a null description or a null Optional by throwing.
 * description, equals, hashCode and toString all route through invokeMethod with fixed codes,
 * while cause returns its field directly. Equality accepts any ErrorDetailsBase and compares it by
 * description and cause through its accessors.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.DescribedApi;
import unnamed.ErrorDetails;
import unnamed.KeyErrors;
import unnamed.StringHelper;

final class DescribedCause2 extends ErrorDetailsBase {
    private final String description;
    private final Optional<Exception> cause;

    public DescribedCause2(String str, Optional<Exception> optional) {
        // After NullReporter.report, throw null raises NullPointerException if the report call
        // returns.
        if (str == null) {
            NullReporter.report(CborDecodeException.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x7b11)));
            throw null;
        }
        this.description = str;
        // Only a non-null Optional is accepted; Optional.empty() is how to express "no cause",
        // while null reaches the throwing path below.
        if (optional != null) {
            this.cause = optional;
            return;
        }
        short key = (short) (SaltProvider.nextInt() ^ 0xffffca91);
        int[] iArr = new int[10];
        CharCursor charDecoder = new CharCursor("");
        int i = 0;
        while (charDecoder.hasNext()) {
            int nextChar = charDecoder.nextChar();
            CodePointType codePointType = CodePointType.of(nextChar);
            iArr[i] = codePointType.encode(codePointType.width(nextChar) - (key ^ i));
            i++;
        }
        // As in the first check, throw null guarantees a NullPointerException if
        // StringHelper.throwNullPointer returns.
        StringHelper.throwNullPointer(0, i, iArr);
        throw null;
    }

    // Dispatches on the code modulo a runtime key.
    private Object invokeMethod(int a, Object... args) {
        switch (a % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 528:
                return this.description;
            case 636: {
                boolean z = true;
                Object value = args[0];
                // The same reference is equal at once. Anything that is not an ErrorDetailsBase,
                // including null, is unequal.
                if (value != this) {
                    if (value instanceof ErrorDetailsBase) {
                        ErrorDetails other = (ErrorDetailsBase) value;
                        // Comparing through other.description() and other.cause() lets a different
                        // ErrorDetailsBase subclass with matching values compare equal.
                        if (!this.description.equals(other.description()) || !OptionalEquals5.equalsValue(this.cause, other.cause())) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                }
                return z;
            }
            case 1352: {
                // 0xf4243 is 1000003, so the hash is ((description hash ^ 1000003) * 1000003) ^
                // cause hash, with int overflow wrapping. For example, a description hashing to 0
                // gives 1000003 * 1000003, which wraps to -721379959 before the cause hash is
                // mixed in.
                int hashCode = (this.description.hashCode() ^ 0xf4243) * 1000003;
                return OptionalHasher2.hash(this.cause) ^ hashCode;
            }
            case 2562: {
                // The text is a decoded prefix, the description, a decoded separator and the
                // Optional's own toString of the cause. A one-character decoded suffix is appended
                // last by KeyErrors.appendAndBuild.
                StringBuilder builder = new StringBuilder();
                short key = (short) (SaltProvider.nextInt() ^ 0xffffbce4);
                short offset = (short) (SaltProvider.nextInt() ^ 0xffffb1d3);
                int[] iArr6 = new int[48];
                CharCursor charDecoder2 = new CharCursor("");
                int i4 = 0;
                while (charDecoder2.hasNext()) {
                    int nextChar2 = charDecoder2.nextChar();
                    CodePointType codePointType2 = CodePointType.of(nextChar2);
                    // Each prefix code point is decoded by DescribedApi from the key, its index,
                    // its width and the offset.
                    iArr6[i4] = DescribedApi.decode(key, i4, codePointType2.width(nextChar2), offset, codePointType2);
                    i4++;
                }
                Appender.appendChars(iArr6, 0, i4, builder);
                StringBuilder withFields = builder.append(this.description)
                        .append(TextDecoder.decode("", (short) (SaltProvider.nextInt() ^ 0xffffc6cf))).append(this.cause);
                short key2 = (short) (ConstantPool.hashSeed() ^ 0x5319);
                short step = (short) (ConstantPool.hashSeed() ^ 0x105);
                int[] suffix = new int[1];
                CharCursor val1 = new CharCursor("");
                int i7 = 0;
                while (val1.hasNext()) {
                    int nextChar4 = val1.nextChar();
                    CodePointType val2 = CodePointType.of(nextChar4);
                    // The suffix code point is its width plus ((i7 * step) ^ key2), re-encoded.
                    suffix[i7] = val2.encode((i7 * step ^ key2) + val2.width(nextChar4));
                    i7++;
                }
                return KeyErrors.appendAndBuild(suffix, 0, i7, withFields);
            }
            default:
                return null;
        }
    }

    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    @Override
    public String description() {
        return (String) invokeMethod(266960);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) invokeMethod(269964, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) invokeMethod(267784);
    }

    @Override
    public String toString() {
        return (String) invokeMethod(286370);
    }

    /**
     * Exposes invokeMethod for any code; codes whose remainder matches no case yield null.
     */
    public Object dispatch(int code, Object... args) {
        return invokeMethod(code, args);
    }
}
