/*
 * A predicate that accepts every input, including null.
 */
package unnamed

object AlwaysTruePredicate : java.util.function.Predicate<Any?> {
    override fun test(obj: Any?): Boolean {
        return true
    }
}
