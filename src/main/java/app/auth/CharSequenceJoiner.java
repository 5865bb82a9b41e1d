/*
 * Joins an array of character sequences with a separator between neighbouring elements and returns
 * the result as a String. join passes its arguments to joinWith, which picks its case from a
 * selector code and returns null for any case it does not handle.
 */
package app.auth;

public final class CharSequenceJoiner {
    /**
     * Joins the sequences in args[1] with the separator in args[0].
     * A null separator is reported and yields null.
     */
    public static Object joinWith(int what, Object... args) {
        // The case is the remainder of the selector after division by a value derived from
        // EntropySource.nextInt2(). Only remainder 1 does work; every other remainder returns
        // null.
        switch (what % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                CharSequence[] arrcharSequence = (CharSequence[]) args[1];
                CharSequence charSequence = (CharSequence) args[0];
                if (charSequence != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // An empty array skips all appending, so the result is an empty string.
                    // Example: separator ", " with {"a","b","c"} gives "a, b, c". The separator
                    // goes only between elements, never before the first or after the last.
                    if (arrcharSequence.length > 0) {
                        stringBuilder.append(arrcharSequence[0]);
                        for (int i2 = 1; i2 < arrcharSequence.length; ++i2) {
                            stringBuilder.append(charSequence);
                            stringBuilder.append(arrcharSequence[i2]);
                        }
                    }
                    return stringBuilder.toString();
                }
                // With a null separator, Validator.validate receives a message and null is
                // returned instead of a joined string.
                Validator.validate(ReflectionHelper.decodeString("",
                        (short) (MersenneTwister.nextInt() ^ 0xFFFF81BF),
                        (short) (MersenneTwister.nextInt() ^ 0xFFFFCC89)));
                return null;
        }
        return null;
    }

    public static String join(CharSequence cs1, CharSequence[] arr) {
        return (String) CharSequenceJoiner.joinWith(243265, cs1, arr);
    }
}
