/*
 * Immutable error value that pairs a required description with an optional causing exception. The
 * constructor rejects null for either field. description, equals, hashCode and toString are
 * answered by one private method, which switches on the remainder of a fixed constant passed by
 * each caller. Equality accepts any AuthError5, so an instance can equal another implementation
 * that has the same description and cause.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorDetails;
import unnamed.KeyErrors;
import unnamed.StringHelper;

final class CauseDetail extends AuthError5 {

    private final String description;
    private final Optional<Exception> cause;

    public CauseDetail(String description, Optional<Exception> cause) {
        // Both fields are required. Each null branch makes a Validator or StringHelper call and
        // then reaches throw null, which raises NullPointerException if that call returns, so no
        // instance is left holding a null field.
        if (description != null) {
            this.description = description;
            if (cause != null) {
                this.cause = cause;
                return;
            }
            Validator.validate(StringUtilF.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffff87d2), (short) (KeyStream.getIntValue() ^ 0xffffd4a6)));
            throw null;
        }
        // When the description is null, the message is assembled code point by code point into a
        // 16-slot buffer and printed through StringHelper before the throw.
        short key = (short) (SeedSource.nextInt3() ^ 0x9f8);
        int[] chars = new int[16];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            chars[length] = charDecoder.encode(charDecoder.width(codePoint) - (key ^ length));
            ++length;
        }
        StringHelper.printCodePoints(0, length, chars);
        throw null;
    }

    @Override
    public String description() {
        return (String) dispatch(116368);
    }

    @Override
    public Optional<Exception> cause() {
        // Unlike the other accessors, cause reads the field directly rather than going through the
        // selector.
        return this.cause;
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch(84620, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(264888);
    }

    @Override
    public String toString() {
        return (String) dispatch(167634);
    }

    private Object dispatch(int n, Object... objectArray) {
        switch (n % (KeyProviderE.nextInt3() ^ 0x512bda34)) {
            case 2562: {
                // Case 2562 builds the toString text in order: a fixed prefix, the description, a
                // separator, the Optional's own string form, and a trailing piece that KeyErrors
                // appends.
                StringBuilder stringBuilder = new StringBuilder()
                        .append(RuntimeProbe2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffd9d9)))
                        .append(this.description)
                        .append(MethodNameDecoderB.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffae1f),
                                (short) (MersenneTwister.nextInt() ^ 0xffffdf57)))
                        .append(this.cause);
                short key = (short) (RandomSource.nextInt() ^ 0xffffb145);
                int[] chars = new int[1];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CharDecoder charDecoder = CharDecoder.of(codePoint);
                    chars[length] = charDecoder.encode((key ^ length) + charDecoder.width(codePoint));
                    length++;
                }
                return KeyErrors.appendCodePoints(chars, 0, length, stringBuilder);
            }
            case 636: {
                Object thing = objectArray[0];
                boolean equal = true;
                // Identity short-circuits to true. Otherwise the argument must be an AuthError5
                // with an equal description and a cause that matches under OptionalEquality32; a
                // null argument fails instanceof and gives false.
                if (thing != this) {
                    if (thing instanceof AuthError5) {
                        AuthError5 authError = (AuthError5) thing;
                        if (!this.description.equals(authError.description()) || !OptionalEquality32.equalsValue(this.cause, authError.cause())) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                return equal;
            }
            case 1352: {
                // The description hash is XORed with 0xf4243 and multiplied by 1000003, with int
                // overflow wrapping, and the result is XORed with the cause hash from
                // OptionalHashing5. For example, description "a" hashes to 97, and 97 ^ 0xf4243 =
                // 999970 before the multiply.
                int descriptionHash = (this.description.hashCode() ^ 0xf4243) * 1000003;
                return OptionalHashing5.hashOf(this.cause) ^ descriptionHash;
            }
            // Case 528 supplies description().
            case 528: {
                return this.description;
            }
        }
        // Unmatched selectors return null, and equals and hashCode unbox the result, so a null
        // reaching them would throw NullPointerException.
        return null;
    }

    public Object dispatch2(int n, Object... objectArray) {
        return this.dispatch(n, objectArray);
    }
}
