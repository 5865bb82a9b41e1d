/*
 * Callback with two uses chosen by mode: mode 0 passes a float taken from the argument to first
 * and then calls a on second's c, while other modes fill a na6.a builder from two optional lists
 * of w16 pairs keyed by na6.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction3
    implements Function1
{

    public DispatchAction3(int i, Object obj, Object obj1)
    {
        mode = i;
        first = obj;
        second = obj1;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch(mode)
        {
        case 0: // '\0'
            zh3 target = (zh3)first;
            tk4 holder = (tk4)second;
            target.f(((Number)((uo)obj).d()).floatValue());
            holder.c.a();
            return k59.a;

        default:
            List list = (List)first;
            List list1 = (List)second;
            na6.a builder = (na6.a)obj;
            // A null list is skipped rather than treated as an error.
            if(list != null)
            {
                int size = list.size();
                for(int i = 0; i < size; i++)
                {
                    w16 pair = (w16)list.get(i);
                    na6.a.h(builder, (na6)pair.c, ((e64)pair.d).a);
                }

            }
            if(list1 != null)
            {
                int size = list1.size();
                for(int i = 0; i < size; i++)
                {
                    w16 pair1 = (w16)list1.get(i);
                    na6 key = (na6)pair1.c;
                    Function0 provider = (Function0)pair1.d;
                    // Entries in the second list supply their value through a Function0 that is
                    // called once per entry at this point; a null provider writes 0L for that key.
                    long valueOrDefault = provider == null ? 0L : ((e64)provider.invoke()).a;
                    na6.a.h(builder, key, valueOrDefault);
                }

            }
            return k59.a;
        }
    }

    public final int mode;
    public final Object first;
    public final Object second;
}
