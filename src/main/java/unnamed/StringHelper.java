/*
 * Static helpers that build Strings from ranges of int code points. Some append the range to a
 * StringBuilder, one validates it through Validator, and many throw a NullPointerException whose
 * message is that range. Others concatenate a prefix with a TextValue or return
 * type.encode(width). The order of the offset, count and array arguments differs between groups,
 * so each call must match its helper's order.
 */
package unnamed;

import app.auth.CodePointType;

import app.auth.Validator;

public final class StringHelper {
    /**
     * StringBuilder.append(Object) writes "null" for a null textValue, while a null prefix throws
     * NullPointerException in the constructor.
     */
    public static String concatWith(String prefix, TextValue textValue) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(textValue);
        String result = sb.toString();


        return result;
    }

    /**
     * Shares its name with the four-argument overload below, which appends instead of validating.
     * An invalid code point or an out-of-range start and count throws before validate runs.
     */
    public static void printCodePoints(int start, int count, int[] codePoints) {
        String str = new String(codePoints, start, count);



        Validator.validate(str);
    }

    /**
     * Only changes builder; the builder variants that return a String give its whole contents, not
     * just the appended part. Example: a builder holding "a" with code points 72, 105 ends as
     * "aHi".
     */
    public static void append(int[] codePoints, int offset, int count, StringBuilder builder) {
        builder.append(new String(codePoints, offset, count));
    }

    public static String appendAndBuild(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static String appendAndToString(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static String appendToString(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static int decodeAt(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeChar(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    /**
     * Each throwing helper builds its message first, so a bad offset or count throws
     * IndexOutOfBoundsException instead of the NullPointerException.
     */
    public static void emit(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static void fail(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static void failNull(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static void failWith(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static String finish(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static void fromCodePoints(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static String printCodePoints(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static String processText(String text, short key) {
        return text;
    }

    public static void raise(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static void raiseNullArgument(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static int refineString(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static void rejectNull(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static void report(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static void reportMissing(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static void reportNull(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static void throwMessage(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static void throwNull(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static void throwNullChars(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static void throwNullPointer(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }
}
