package unnamed

/** The entries of the debug menu, in the order they were made. */
object DebugMenu {
    @JvmStatic
    val entries = mutableListOf<Entry>()

    /** Whether this build has the debug menu (it made entries): its debug-only actions show. */
    @JvmStatic
    val enabled: Boolean get() = entries.isNotEmpty()

    /** A menu entry; making one adds it to the menu. */
    class Entry(val label: String, val action: () -> Unit) {
        init {
            entries.add(this)
        }
    }
}
