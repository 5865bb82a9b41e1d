/*
 * Predicate that is true only for the colon character.
 */
package unnamed

object ColonMatcher : Function1<Char, Boolean> {
    override fun invoke(c: Char): Boolean {
        return c == ':'
    }
}
