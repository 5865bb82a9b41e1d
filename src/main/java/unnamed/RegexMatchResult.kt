package unnamed

import java.util.regex.Matcher

/**
 * One match of a [RegexPattern] in [input], read from [matcher].
 */
class RegexMatchResult(private val matcher: Matcher, private val input: CharSequence) {
    /** Indices of the matched text; the end is inclusive. */
    val range: IntRange
        get() = matcher.start() until matcher.end()

    /**
     * The next match after this one, or null. After an empty match the search moves on by one
     * character, so it cannot find the same empty match again.
     */
    fun next(): RegexMatchResult? {
        val nextIndex = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        if (nextIndex > input.length) return null
        val nextMatcher = matcher.pattern().matcher(input)
        return if (nextMatcher.find(nextIndex)) RegexMatchResult(nextMatcher, input) else null
    }
}
