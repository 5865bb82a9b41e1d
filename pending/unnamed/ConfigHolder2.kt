package unnamed

object ConfigHolder2
{
    // Shared default configuration, with downstrokes not ignored.
    val DEFAULT_CONFIG: Modifier2 = Modifier2(
        pid = 137566892,
        ignoreDownStrokes = false,

        defaults = ConfigDefaults()
    )
}
