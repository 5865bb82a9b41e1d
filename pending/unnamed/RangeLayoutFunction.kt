/*
 * Lambda that gets bounds from b.v(c.a) and calls obj.l0 with their c and d_3, lq2.c and
 * cp(bounds, yk).
 */
package unnamed

import kotlin.jvm.internal.Lambda

class RangeLayoutFunction(@JvmField val yk: yk1) : Lambda<Any?>(3), (o25, j25, bi1) -> Any? {

    override fun invoke(obj: o25, b: j25, c: bi1): Any? {
        val intBounds = b.v(c.a)
        return obj.l0(intBounds.c, intBounds.d_3, lq2.c, cp(intBounds, yk))
    }
}
