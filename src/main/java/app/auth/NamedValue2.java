/*
 * Base for AuthSettings values identified by one non-null string. It answers equals, hashCode,
 * toString and getLabel through a private id switch. Two objects are equal when the other is an
 * AuthSettings whose label matches this string.
 */
package app.auth;

import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import unnamed.KeyErrors;
import unnamed.Appender;

abstract class NamedValue2 extends AuthSettings {
    /**
     * Set once in the constructor; it is the label and the input to equals and hashCode.
     */
    private final String value;

    public NamedValue2(String str) {
        // A null argument is reported through Validator, and then throw null raises a
        // NullPointerException, so no instance is created.
        if (str == null) {
            Validator.validate(NetworkUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0x615c),
                    (short) (SeedSource.nextInt3() ^ 0x5f77)));
            throw null;
        }
        this.value = str;
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) invokeCase(226524, obj);
    }

    // Runs the member selected by the call id modulo the runtime key.
    private Object invokeCase(int i, Object... objArr) {
        // Reduces the id modulo a runtime key. The cases cover the label, equals, hashCode and
        // toString, and any other remainder returns null.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return this.value;
            case 636:
                Object obj = objArr[0];
                boolean equal = true;
                // The same reference is equal. Another AuthSettings is equal only if its getLabel
                // matches this value. Anything else, including null, is unequal.
                if (obj != this) {
                    if (obj instanceof AuthSettings) {
                        equal = this.value.equals(((AuthSettings) obj).getLabel());
                    } else {
                        equal = false;
                    }
                }
                return equal;
            case 1352:
                // XOR with a fixed constant keeps equal strings at equal hashes, so equal objects
                // still hash alike.
                return Integer.valueOf(value.hashCode() ^ 0xf4243);
            case 2562:
                // Builds a decoded prefix, then the value, then one decoded trailing code point,
                // and returns the result from KeyErrors.appendChars.
                StringBuilder sb = new StringBuilder();
                short s = (short) (KeyStream.getIntValue() ^ 0xffffc368);
                short s9 = (short) (KeyStream.getIntValue() ^ 0xffffaad8);
                int[] iArr = new int[35];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    iArr[index] = CharDecoderA.decodeChar(s, index, type.width(codePoint), s9, type);
                    index++;
                }
                Appender.append(iArr, 0, index, sb);
                StringBuilder append = sb.append(value);
                short s2 = (short) (KeyStream.getIntValue() ^ 0xffffd708);
                short s3 = (short) (KeyStream.getIntValue() ^ 0xffff879d);
                int[] iArr2 = new int[1];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint2 = cursor2.nextChar();
                    CodePointType type2 = CodePointType.of(codePoint2);
                    iArr2[index2] = CharDecoder.decode(s2, index2, type2.width(codePoint2), s3, type2);
                    index2++;
                }
                return KeyErrors.appendChars(iArr2, 0, index2, append);
            default:
                return null;
        }
    }

    @Override
    public int hashCode() {
        return (Integer) invokeCase(99816);
    }

    @Override
    public String toString() {
        return (String) invokeCase(245826);
    }

    @Override
    public String getLabel() {
        return (String) invokeCase(254849);
    }

    @Override // app.auth.AuthSettings
    public Object dispatch(int i, Object... objArr) {
        return invokeCase(i, objArr);
    }
}
