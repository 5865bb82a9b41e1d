package unnamed

/** Whether crash reports are collected. */
object CrashSettings {
    @JvmStatic
    var enabled: Boolean = true
}
