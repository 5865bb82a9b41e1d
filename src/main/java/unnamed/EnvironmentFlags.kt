package unnamed

/** Flags derived from the environment once at start. */
object EnvironmentFlags {
    @JvmStatic
    var isBacsil: Boolean = false
}
