/*
 * Decides whether two values of any type, null included, match.
 */
package unnamed

interface PairMatcher<R> {
	fun match(first: Any?, second: Any?): Boolean
}
