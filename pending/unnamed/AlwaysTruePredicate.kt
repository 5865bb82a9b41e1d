package unnamed

/**
 * Accepts every value, including null.
 */
object AlwaysTruePredicate : ValuePredicate<Any?> {
    override fun test(obj: Any?): Boolean {
        return true
    }
}
