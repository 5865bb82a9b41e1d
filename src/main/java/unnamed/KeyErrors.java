package unnamed;

import java.security.InvalidKeyException;

public final class KeyErrors
{
    /**
     * Appends length code points from charBuffer starting at index, and returns the whole builder
     * text, not only the appended part.
     */
    public static String appendChars(int[] charBuffer, int index, int length, StringBuilder stringBuilder) {
        stringBuilder.append(new String(charBuffer, index, length));
        return stringBuilder.toString();
    }

    /**
     * Never returns normally. It throws InvalidKeyException unchecked, so callers need no throws
     * clause.
     */
    public static void throwInvalidKey(String message) {
        try {
            throw new InvalidKeyException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
