package unnamed

import android.content.Context

/**
 * The navigator that MainScreen holds (as a NavHostController): its back stack is saved as the list
 * of its destinations and rebuilt from it after recreation.
 */
class AppNavigatorHost(val context: Context) : AppNavigator() {
    fun saveState(): Any = ArrayList(backStack.map { it.destination })

    fun restoreState(state: Any) {
        backStack.clear()
        (state as List<*>).forEach { navigate(it as Destination) }
    }
}
