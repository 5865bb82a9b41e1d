/*
 * Immutable Failure carrying a message and an optional cause, with value equality against any
 * Failure. The constructor rejects a null message or a null cause before storing either, so the
 * accessors, equals and hashCode can dereference both fields without checks. toString wraps the
 * message and cause in decoded text, and invoke exposes the message, equals, hashCode and toString
 * by selector.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.StringHelper;

final class DescribedError3 extends Failure {
    private final String message;
    private final Optional<Exception> cause;

    public DescribedError3(String message, Optional<Exception> cause) {
        // A null message builds a code-point array from a keyed cursor, prints it through
        // StringHelper, and then throws; throw null raises a NullPointerException, so construction
        // never completes.
        if (message == null) {
            short key = (short) (SeedSource.nextInt3() ^ 0x32cf);
            int[] c = new int[16];
            int n = 0;
            CharCursor cursor = new CharCursor("");
            while (cursor.hasNext()) {
                int cp = cursor.nextChar();
                CodePointType t = CodePointType.of(cp);
                c[n] = t.encode(ByteMixer.mix(key, key, key, n, t.width(cp)));
                n++;
            }
            StringHelper.printCodePoints(0, n, c);
            throw null;
        }
        this.message = message;
        // Optional.empty() is the way to say there is no cause; a null Optional reaches Validator
        // and then the same throw null.
        if (cause == null) {
            Validator.validate(ProbeUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff9ddb)));
            throw null;
        }
        this.cause = cause;
    }

    @Override
    public String description() {
        return message;
    }

    @Override
    public Optional<Exception> cause() {
        return cause;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Failure) {
            Failure obj = (Failure) other;
            // Comparison goes through the Failure accessors, so another Failure subclass with the
            // same description and cause counts as equal.
            return message.equals(obj.description()) && OptionalEquality27.equalsValue(cause, obj.cause());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folding each field in with the multiplier 1000003 keeps the hash consistent with equals:
        // an equal message and cause give an equal hash.
        result = result * 1000003 ^ message.hashCode();
        result = result * 1000003 ^ OptionalHash7.hash(cause);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        short key1 = (short) (RandomSource.nextInt() ^ 0xfffff7b4);
        short key2 = (short) (RandomSource.nextInt() ^ 0xffffd1f7);
        int[] b = new int[32];
        int z = 0;
        CharCursor cursor = new CharCursor("");
        while (cursor.hasNext()) {
            int i = cursor.nextChar();
            CodePointType type = CodePointType.of(i);
            int width = type.width(i);
            short[] table = MixTable.VALUES;
            b[z] = type.encode(width - (table[z % table.length] ^ z * key2 + key1));
            z++;
        }
        Appender.append(b, 0, z, builder);
        return builder.append(message)
                .append(TextDecoder.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffc7a7)))
                .append(cause)
                .append(MethodNameTable.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffdf50)))
                .toString();
    }

    // Routes numbered member calls to the matching member.
    public Object invoke(int i, Object... os) {
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 528:
                return message;
            case 636:
                return equals(os[0]);
            case 1352:
                return hashCode();
            case 2562:
                return toString();
            default:
                return null;
        }
    }
}
