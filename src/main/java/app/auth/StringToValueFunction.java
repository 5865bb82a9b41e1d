/*
 * Function that casts its argument to String and passes it to StringValue2.of.
 */
package app.auth;

import java.util.function.Function;

public final class StringToValueFunction implements Function {
    @Override
    public final Object apply(Object arg0) {
        return StringValue2.of((String) arg0);
    }
}
