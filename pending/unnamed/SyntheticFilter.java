/*
 * Predicate over w16 pairs with a String c: it passes every pair when skipDollarNames is false,
 * and otherwise only the pairs that rd8.s does not match against "$".
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SyntheticFilter
    implements Function1
{

    public SyntheticFilter(boolean flag)
    {
        skipDollarNames = flag;
    }

    @Override
    public final Object invoke(Object obj)
    {
        w16 pair = (w16)obj;
        return Boolean.valueOf(!skipDollarNames || !rd8.s((String)pair.c, "$", false));
    }

    public final boolean skipDollarNames;
}
