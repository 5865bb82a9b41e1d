package unnamed

/** The entries of the debug menu, in the order they were made. */
object DebugMenu {
    @JvmStatic
    val entries = mutableListOf<Entry>()

    /** A menu entry; making one adds it to the menu. */
    class Entry(val label: String, val action: () -> Unit) {
        init {
            entries.add(this)
        }
    }
}
