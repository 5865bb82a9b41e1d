/*
 * One-argument lambda that returns its Boolean input unchanged; the companion holds a shared
 * instance with arity 1.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class IdentityBooleanFunction(arity: Int) : Lambda<Boolean>(arity), (Boolean) -> Boolean {

    companion object {
        @JvmField
        val instance = IdentityBooleanFunction(1)
    }

    override fun invoke(value: Boolean): Boolean {
        return value
    }
}
