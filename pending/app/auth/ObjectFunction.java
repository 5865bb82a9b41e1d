/*
 * Function adapter that casts its argument to ScalarValue and returns the result of
 * ScalarConverter.toInt.
 */
package app.auth;

import java.util.function.Function;

import unnamed.ScalarValue;

public final class ObjectFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ScalarConverter.toInt((ScalarValue) obj);
    }
}
