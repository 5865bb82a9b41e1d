/*
 * Holds option keys with their default values for count, flag, mode and scale.
 */
package unnamed

object OptionDefaults {
    val DEFAULT_COUNT = Option.Key(4)
    val DEFAULT_ENABLED = Option.Key(true)
    val DEFAULT_MODE = Option.Key(ScaleMode.DEFAULT)
    val DEFAULT_SCALE = Option.Key(1.0)
}
