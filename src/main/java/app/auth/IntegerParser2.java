/*
 * Function that parses a String input with Integer.valueOf, which throws NumberFormatException for
 * non-numeric text.
 */
package app.auth;

import java.util.function.Function;

public final class IntegerParser2 implements Function {
    @Override
    public final Object apply(Object o) {
return Integer.valueOf((String)o);
    }
}
