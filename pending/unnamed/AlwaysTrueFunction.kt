/*
 * Lambda over cp3 that ignores its argument and always returns true.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AlwaysTrueFunction(arity: Int) : Lambda<Boolean>(arity), (cp3) -> Boolean {

    override fun invoke(intrinsicSize: cp3): Boolean {
        return true
    }
}
