package unnamed;

import app.auth.Validator;

public final class StringHelper {
    public static String concatWith(String prefix, TextValue textValue) {
        StringBuilder sb = new StringBuilder(prefix);
        // A null textValue appends the text null.
        sb.append(textValue);
        String result = sb.toString();


        return result;
    }

    public static void printCodePoints(int start, int count, int[] codePoints) {
        // Throws if start and count run past the array or a code point is invalid.
        String str = new String(codePoints, start, count);



        Validator.validate(str);
    }
}
