/*
 * Immutable failure value holding a description and an Optional cause, both required to be
 * non-null. Apart from cause(), every public method is routed through handle. That method chooses
 * accessor, equality, hashing or string-building logic from the remainder of the operation id
 * divided by a value derived from EntropySource.nextInt2(). The string form is assembled from
 * decoded label text interleaved with the two field values.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;

/**
 * A failure with a description and an optional Exception as its cause.
 */
final class AuthFailure4 extends Failure4 {

    private final String description;
    private final Optional<Exception> cause;

    /**
     * Creates a new instance of the `AuthFailure4` class.
     *
     * @param description The description of the failure.
     * @param cause An optional Exception that caused the failure.
     */
    public AuthFailure4(String description, Optional<Exception> cause) {
        // Each null check reports through Validator.validate and then throw null, which raises a
        // NullPointerException. The description is checked before the cause.
        if (description == null) {
            Validator.validate(
                    ReflectionRunner.decode("", (short) (RandomSource.nextInt() ^ 0xffffdc3a)));
            throw null;
        } else {
            this.description = description;
        }
        // An empty Optional is a valid cause; only a null reference is rejected.
        if (cause == null) {
            Validator.validate(
                    ProbeUtil.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffff8eb7)));
            throw null;
        } else {
            this.cause = cause;
        }
    }

    /**
     * Returns the description of the failure.
     *
     * @return The description of the failure.
     */
    @Override
    public String description() {
        return (String) handle(9216);
    }

    /**
     * Returns the cause of the failure.
     *
     * @return The cause of the failure, which may be empty.
     */
    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    /**
     * The nested ifs test the remainder against 528, 636, 1352 and 2562 in turn. Any other
     * remainder falls through to the final return null.
     */
    private Object handle(int opId, Object... opArgs) {
        int op = opId % (EntropySource.nextInt2() ^ 0x512bda34);
        if (op != 528) {
            if (op != 636) {
                if (op != 1352) {
                    if (op == 2562) {
                        StringBuilder sb = new StringBuilder();
                        short seed = (short) (EntropySource.nextInt2() ^ 0xffffd8f7);
                        short seed2 = (short) (EntropySource.nextInt2() ^ 0xfffffedc);
                        String str = "";
                        int[] codePoints = new int[51];
                        CharCursor charCursor = new CharCursor(str);
                        int length = 0;
                        while (charCursor.hasNext()) {
                            int codePointAtCursor = charCursor.nextChar();
                            CodePointType typeOf = CodePointType.of(codePointAtCursor);
                            int width = typeOf.width(codePointAtCursor);
                            // The mask grows linearly with the index; at index 0 it equals seed
                            // alone, and each later position adds seed2 once more.
                            int mask = (length * seed2) + seed;
                            short[] keys = KeyTable.keys;
                            // The key table is indexed modulo its length, so strings longer than
                            // the table reuse its entries from the start.
                            codePoints[length] = typeOf.encode(width - (keys[length % keys.length] ^ mask));
                            length++;
                        }
                        // Appends only the length entries actually filled, not the whole 51-slot
                        // array.
                        Appender.appendCodePoints(codePoints, 0, length, sb);
                        sb.append(this.description);
                        String str2 = "";
                        short seed3 = (short) (EntropySource.nextInt2() ^ 0xffff87a9);
                        int[] codePoints2 = new int[8];
                        CharCursor charCursor2 = new CharCursor(str2);
                        int length2 = 0;
                        while (charCursor2.hasNext()) {
                            int codePointAtCursor2 = charCursor2.nextChar();
                            CodePointType typeOf2 = CodePointType.of(codePointAtCursor2);
                            int width2 = typeOf2.width(codePointAtCursor2);
                            short[] keys2 = KeyTable.keys;
                            codePoints2[length2] = typeOf2.encode(
                                    (keys2[length2 % keys2.length] ^ seed3 + seed3 + length2) + width2);
                            length2++;
                        }
                        Appender.appendCodePoints(codePoints2, 0, length2, sb);
                        // The cause is appended through Optional's toString, so an empty cause
                        // still contributes text.
                        sb.append(this.cause);
                        sb.append(ReflectionHelper2.decodeString(
                                "",
                                (short) (SeedGenerator.getIntValue() ^ 0x7803)
                        ));
                        return sb.toString();
                    }
                } else {
                    // XORs the description hash with 1000003 and multiplies by 1000003, then XORs
                    // in the cause hash from OptionalHashKt.hashOf. Overflow wraps silently.
                    int hashCode = (this.description.hashCode() ^ 1000003) * 1000003;
                    Optional<Exception> optional = this.cause;
                    return hashCode ^ OptionalHashKt.hashOf(optional);
                }
            } else {
                // opArgs[0] is the compared object. Values are taken from the other Failure4
                // through its accessors, so any Failure4 with an equal description and a matching
                // cause compares equal.
                Object obj = opArgs[0];
                boolean equal = false;
                if (obj == this) {
                    equal = true;
                } else if (obj instanceof Failure4) {
                    Failure4 other = (Failure4) obj;
                    if (this.description.equals(other.description())
                            && OptionalEquality13.equalsValue(this.cause, other.cause())) {
                        equal = true;
                    }
                }
                return equal;
            }
        } else {
            return this.description;
        }
        // Reached both for unmatched remainders and when the 2562 test fails inside the 1352
        // branch. The unboxing casts in equals and hashCode would then throw a
        // NullPointerException.
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return (boolean) handle(636, obj);
    }

    @Override
    public int hashCode() {
        return (int) handle(241720);
    }

    @Override
    public String toString() {
        return (String) handle(95234);
    }

    /**
     * Callers must pass the arguments the selected case reads; the equality case needs opArgs[0].
     */
    public Object dispatch(int opId, Object... opArgs) {
        return handle(opId, opArgs);
    }
}
