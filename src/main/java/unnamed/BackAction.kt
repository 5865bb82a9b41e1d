package unnamed

/** The back callback of a destination: pops the top entry of [navigator] ([index] 0 is its only use). */
class BackAction(val index: Int, private val navigator: AppNavigator) : () -> Unit {
    override fun invoke() {
        navigator.popBackStack()
    }
}
