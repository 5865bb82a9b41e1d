/*
 * Function that casts its input to String and hands it to KeyDescription.of.
 */
package app.auth;

import java.util.function.Function;

public final class StringTransformer implements Function {
    @Override
    public final Object apply(Object o) {
return KeyDescription.of((String)o);
    }
}
