/*
 * Parses a String to an Integer. Non-numeric or null input throws NumberFormatException.
 */
package app.auth;

import java.util.function.Function;

public final class StringToInteger implements Function {
    @Override
    public final Object apply(Object obj) {
        return Integer.valueOf((String) obj);
    }
}
