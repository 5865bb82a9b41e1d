/*
 * One-argument function that ignores its argument and returns the value given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConstantFunction
    implements Function1
{

    public ConstantFunction(Object obj)
    {
        value = obj;
    }

    @Override
    public final Object invoke(Object obj)
    {
        return value;
    }

    public final Object value;
}
