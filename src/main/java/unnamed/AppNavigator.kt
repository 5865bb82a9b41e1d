package unnamed

import androidx.compose.runtime.mutableStateListOf

/** A route of the app's navigation graph (the type-safe routes are @Serializable objects and classes). */
interface NavRoute

/** Where the navigator can go: a route. */
typealias Destination = NavRoute

/** One destination on the back stack. */
class NavEntry(val destination: Destination)

/**
 * The app's navigator (the part of a NavController that the app calls): a back stack of
 * destinations, kept as snapshot state so the graph shows the top entry again when it changes.
 */
open class AppNavigator {
    val backStack = mutableStateListOf<NavEntry>()

    /**
     * The back stack by destination. Putting a destination that is not on the stack (with no entry
     * of its own) navigates to it.
     */
    val entries: MutableMap<Destination, NavEntry?> = object : AbstractMutableMap<Destination, NavEntry?>() {
        override val entries: MutableSet<MutableMap.MutableEntry<Destination, NavEntry?>>
            get() = LinkedHashMap<Destination, NavEntry?>().apply { backStack.forEach { put(it.destination, it) } }.entries

        override fun put(key: Destination, value: NavEntry?): NavEntry? {
            val previous = backStack.lastOrNull { it.destination == key }
            backStack.add(value ?: NavEntry(key))
            return previous
        }
    }

    val currentEntry: NavEntry? get() = backStack.lastOrNull()

    fun navigate(destination: Destination) {
        backStack.add(NavEntry(destination))
    }

    /** Goes back one entry; the start destination is never popped. */
    fun popBackStack(): Boolean {
        if (backStack.size <= 1) return false
        backStack.removeAt(backStack.lastIndex)
        return true
    }

    /** The topmost entry of [destination]; throws if it is not on the back stack. */
    fun findEntry(destination: Destination): NavEntry =
        backStack.lastOrNull { it.destination == destination }
            ?: throw IllegalArgumentException("No destination $destination is on the back stack of $this")

    companion object {
        /** Pops the entries above the topmost [destination]; false if it is not on the stack. */
        @JvmStatic
        fun popBackTo(navigator: AppNavigator, destination: Destination): Boolean {
            val index = navigator.backStack.indexOfLast { it.destination == destination }
            if (index < 0) return false
            while (navigator.backStack.lastIndex > index) navigator.backStack.removeAt(navigator.backStack.lastIndex)
            return true
        }
    }
}
