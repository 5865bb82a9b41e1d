/*
 * As a Function it casts each input to String and parses it with ValuePair.parse. Both static
 * decode overloads and decodeString return the text unchanged, ignoring the key and step
 * arguments.
 */
package app.auth;

import java.util.function.Function;

public final class StringDecoder implements Function {
    @Override
    public final Object apply(Object obj) {
        return ValuePair.parse((String) obj);
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
