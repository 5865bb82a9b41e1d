package unnamed

/**
 * Defines how focus is cleared automatically.
 *
 * @param value Integer representation of the defined auto-clear-behavior.
 */
@kotlin.jvm.JvmInline
value class AutoClearFocusBehavior(val value: Int) {

    /**
     * Prints the raw integer, since no names for its values are defined here.
     */
    override fun toString(): String {
        return "AutoClearFocusBehavior(value=$value)"
    }
}
