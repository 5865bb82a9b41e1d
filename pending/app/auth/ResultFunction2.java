/*
 * Function that casts each input to ResultItem and converts it with KeyDescription.fromResult.
 */
package app.auth;

import java.util.function.Function;

public final class ResultFunction2 implements Function {

    @Override
    public final Object apply(Object t) {
        return KeyDescription.fromResult((ResultItem)t);
    }

}
