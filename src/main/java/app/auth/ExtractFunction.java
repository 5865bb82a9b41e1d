/*
 * Function that casts its input to Route and returns that route's path.
 */
package app.auth;

import java.util.function.Function;

public final class ExtractFunction implements Function {
    @Override
    public final Object apply(Object o) {
        Route route = (Route) o;
        return route.getPath();
    }
}
