/*
 * Evaluates the Rule it is given and returns that result.
 */
package app.auth;

import java.util.function.Function;

public final class ValueFunction implements Function {

    @Override
    public final Object apply(Object value) {
        return ((Rule) value).evaluate();
    }

}
