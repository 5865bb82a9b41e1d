package unnamed

/** The environment this build of the app talks to. */
object AppEnvironment {
    @JvmField
    val current: Environment = Environment.INTEGRATION
}
