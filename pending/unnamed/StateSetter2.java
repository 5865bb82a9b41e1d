/*
 * Callback that, given a jq7, calls its b with cq7.c_3 and ik6.c and returns k59.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateSetter2
    implements Function1
{

    @Override
    public final Object invoke(Object obj)
    {
        jq7 receiver = (jq7)obj;
        pe4<Object> property = gq7.a[1];
        receiver.b(cq7.c_3, ik6.c);
        return k59.a;
    }
}
