package unnamed;

/**
 * Function that ignores its argument and always returns the value given at construction.
 */
public final class ConstantFunction
    implements vc3
{

    public ConstantFunction(Object obj)
    {
        value = obj;
    }

    @Override
    public final Object j(Object obj)
    {
        return value;
    }

    public final Object value;
}
