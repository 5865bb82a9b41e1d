/*
 * NullPointerException subtype that can only be created inside its own class and never captures a
 * stack trace. Its toString prints NullPointerException's own class name rather than this
 * subclass's. When a message is present, toString adds a short separator computed at runtime,
 * followed by the message.
 */
package app.auth;

import unnamed.ByteMixer;
import unnamed.StringBuilderApi;

/**
 * A {@link NullPointerException NullPointerException} that does not fill in a stack trace.
 */
final class NullPointerFailure extends NullPointerException {
    private NullPointerFailure() {
        // This is not instantiable from the outside
    }

    /**
     * Returning this without calling super skips the stack walk. Construction is cheaper as a
     * result, but no trace is recorded.
     */
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }

    @Override
    public String toString() {
        // A null message gives only the class name. Note that the name used is
        // NullPointerException's, not this subclass's.
        String s = getLocalizedMessage();
        if (s != null) {
            StringBuilder builder = new StringBuilder(NullPointerException.class.getName());
            short key = (short) (BitPatterns.weakRandomInt() ^ 0xffffe9af);
            // The array has two slots, one for each code point of the literal below. The loop
            // fills one slot per code point.
            int[] codePoints = new int[2];
            StringCursor cursor = new StringCursor("@%");
            int count = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                CharTransformer transformer = CharTransformer.forCodePoint(current);
                codePoints[count] = transformer.encode(ByteMixer.mix(key, key, key, count, transformer.width(current)));
                count++;
            }
            return StringBuilderApi.appendMessage(codePoints, 0, count, builder, s);
        }
        return NullPointerException.class.getName();
    }
}
