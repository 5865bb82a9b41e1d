package unnamed;

public final class SyntheticFilter
    implements vc3
{

    public SyntheticFilter(boolean flag)
    {
        skipDollarNames = flag;
    }

    @Override
    public final Object j(Object obj)
    {
        w16 pair = (w16)obj;
        // With the flag false, every pair passes regardless of its name.
        return Boolean.valueOf(!skipDollarNames || !rd8.s((String)pair.c, "$", false));
    }

    public final boolean skipDollarNames;
}
