/*
 * Static helpers that build strings from code-point arrays and throw exceptions. Most methods
 * append a slice of code points to a StringBuilder and return the builder's whole text. The
 * throwing methods build their message the same way and raise NullPointerException, and one raises
 * a checked InvalidKeyException without declaring it.
 */
package unnamed;

import java.security.InvalidKeyException;

public final class KeyErrors
{
    /**
     * Appends codePoints from index through index+length-1 and returns the builder's whole
     * content, not just the new part: a builder holding "x" plus {65, 66} from 0 with length 2
     * gives "xAB". The builder stays modified, a bad range throws IndexOutOfBoundsException and an
     * invalid code point throws IllegalArgumentException.
     */
    public static String appendChars(int[] charBuffer, int index, int length, StringBuilder stringBuilder) {
        stringBuilder.append(new String(charBuffer, index, length));
        return stringBuilder.toString();
    }

    public static void throwInvalidKey(String message) {
        try {
            throw new InvalidKeyException(message);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type only lets this line be
            // written as a throw, and the InvalidKeyException reaches callers unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown without
        // being wrapped.
        throw (T) thrown;
    }

    public static String a(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static String append(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static String appendAndBuild(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static String appendAndToString(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static String appendCodePoints(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static String appendDecoded(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static String appendDecodedChars(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static String appendTo(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static String appendToString(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static String build(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    /**
     * Returns text unchanged and ignores key and step.
     */
    public static String decodeString(String text, short key, short step) {
        return text;
    }

    /**
     * The argument order here is offset, count, codePoints, unlike the appending helpers, and the
     * message is the selected code points.
     */
    public static void fail(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static String finish(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static void fromCodePoints(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static String join(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static void raise(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static void reportNull(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static void throwNull(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    /**
     * Behaves like appendChars: it appends the slice and returns the builder's full text.
     */
    public static String toMessage(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }
}
