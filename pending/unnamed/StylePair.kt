/*
 * Immutable holder pairing an e17 value with a y27 value.
 */
package unnamed

class StylePair(
    @JvmField val primary: e17,
    @JvmField val secondary: y27
)
