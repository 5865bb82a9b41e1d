package unnamed

import kotlin.sequences.Sequence

import java.io.Serializable
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Serializable wrapper around a compiled [Pattern].
 */
class RegexPattern : Serializable {
    val pattern: Pattern

    /**
     * Compiles [pattern] for case-insensitive Unicode matching; [option] is not read.
     */
    constructor(pattern: String, option: Int) {
        this.pattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
    }

    constructor(pattern: String) {
        this.pattern = Pattern.compile(pattern)
    }

    /**
     * Returns a sequence of all matches in [input], starting at [startIndex].
     */
    fun findAll(input: CharSequence, startIndex: Int = 0): Sequence<RegexMatchResult> {
        // startIndex may equal input.length, so an empty match at the end can still be found;
        // anything outside 0..length throws.
        if (startIndex < 0 || startIndex > input.length) {
            throw IndexOutOfBoundsException("Start index out of bounds: $startIndex, input length: ${input.length}")
        }
        // The first match is searched only when the sequence is iterated, and each iteration
        // starts with a new matcher.
        return generateSequence({
            val matcher = pattern.matcher(input)
            if (!matcher.find(startIndex)) null else RegexMatchResult(matcher, input)
        }, RegexMatchResult::next)
    }

    /**
     * Returns the match that starts exactly at [index] in [input], or null.
     */
    fun matchAt(index: Int, input: String): RegexMatchResult? {
        // Transparent bounds let lookaround see text before index; non-anchoring bounds stop ^
        // from matching at index unless it is a real line start. region throws when index is
        // outside 0..length.
        val matcher: Matcher = pattern.matcher(input)
            .useAnchoringBounds(false)
            .useTransparentBounds(true)
            .region(index, input.length)
        // lookingAt needs the match to begin at index but not to reach the end of input.
        if (matcher.lookingAt()) {
            return RegexMatchResult(matcher, input)
        }
        return null
    }

    /**
     * Returns the match of the entire [input], or null.
     */
    fun matchEntire(input: String): RegexMatchResult? {
        val matcher = pattern.matcher(input)
        if (!matcher.matches()) {
            return null
        }
        return RegexMatchResult(matcher, input)
    }

    /**
     * Indicates whether the regular expression matches the entire [input] sequence.
     */
    fun matches(input: CharSequence): Boolean = pattern.matcher(input).matches()

    /**
     * Replaces every match in [input] with the text returned by [transform].
     */
    fun replace(transform: (RegexMatchResult) -> CharSequence, input: String): String {
        val matcher = pattern.matcher(input)
        // With no match, the input is returned unchanged.
        var match: RegexMatchResult? = if (!matcher.find(0)) null else RegexMatchResult(matcher, input)
        if (match == null) {
            return input.toString()
        }
        var lastStart = 0
        val length = input.length
        val builder = StringBuilder(length)
        do {
            val foundMatch = match!!
            builder.append(input, lastStart, foundMatch.range.first)
            builder.append(transform(foundMatch))
            // range.last is inclusive, so copying resumes one past it; e.g. \d in "a1b2" with "#"
            // gives "a#b#".
            lastStart = foundMatch.range.last + 1
            match = foundMatch.next()
        } while (lastStart < length && match != null)
        if (lastStart < length) {
            builder.append(input, lastStart, length)
        }
        return builder.toString()
    }

    /**
     * Returns the source pattern string.
     */
    override fun toString(): String = pattern.toString()
}
