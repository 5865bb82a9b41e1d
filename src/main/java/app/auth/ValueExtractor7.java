/*
 * Raw Function that casts each element to ResultProvider4 and returns its provideResult value;
 * other inputs throw ClassCastException.
 */
package app.auth;

import java.util.function.Function;

public final class ValueExtractor7 implements Function {
    @Override
    public Object apply(Object element) {
        Object v = element;
        return ((ResultProvider4) v).provideResult();
    }
}
