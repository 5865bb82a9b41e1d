/*
 * Two-argument callback whose mode picks an encoding: mode 0 reads two integers from a bo4 and
 * passes them to d41.j, while other modes turn the fields of a w88 into a 14-slot array passed to
 * d41.a.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MetadataEncoder
    implements Function2
{

    public MetadataEncoder(int i)
    {
        mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        switch(mode)
        {
        default:
            // Slots are positional: most pass a field and its md7 entry through md7.a with scope,
            // slot 5 is the constant -1, and slot 6 is style.g as it is.
            Object[] values = new Object[14];
            dc7 scope = (dc7)obj;
            w88 style = (w88)obj1;
            long l = style.a_4.a();
            // Long values are wrapped in j41 first, and slots 0 and 11 both use md7.p; slots 1 and
            // 7 wrap b and h in gu8 under md7.v.
            j41 color = new j41(l);
            values[0] = md7.a(color, md7.p, scope);
            gu8 unit = new gu8(style.b);
            values[1] = md7.a(unit, md7.v, scope);
            m93 item = style.c;
            m93 itemDefault = m93.d;
            values[2] = md7.a(item, md7.m, scope);
            values[3] = md7.a(style.d, md7.t, scope);
            values[4] = md7.a(style.e, md7.u, scope);
            values[5] = Integer.valueOf(-1);
            values[6] = style.g;
            gu8 unit1 = new gu8(style.h);
            values[7] = md7.a(unit1, md7.v, scope);
            values[8] = md7.a(style.i, md7.n, scope);
            values[9] = md7.a(style.j, md7.k, scope);
            tu4 list = style.k;
            tu4 listDefault = tu4.e;
            values[10] = md7.a(list, md7.y, scope);
            long l1 = style.l;
            j41 color1 = new j41(l1);
            values[11] = md7.a(color1, md7.p, scope);
            values[12] = md7.a(style.m, md7.j, scope);
            xy7 extra = style.n;
            xy7 extraDefault = xy7.d;
            values[13] = md7.a(extra, md7.o, scope);
            return d41.a(values);

        case 0: // '\0'
            Integer[] integers = new Integer[2];
            bo4 state = (bo4)obj1;
            integers[0] = state.g();
            integers[1] = state.e.b.j();
            return d41.j(integers);
        }
    }

    public final int mode;
}
