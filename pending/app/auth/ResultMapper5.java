/*
 * Function that casts its argument to RawResult and maps it with ResultMappers.map; any other type
 * throws ClassCastException.
 */
package app.auth;

import java.util.function.Function;

import unnamed.RawResult;
import unnamed.ResultMappers;

public final class ResultMapper5 implements Function {
    @Override
    public final Object apply(final Object o) {
        return ResultMappers.map((RawResult) o);
    }
}
