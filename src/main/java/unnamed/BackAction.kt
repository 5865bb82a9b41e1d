package unnamed

/** The back callback of a destination: pops the top entry of [navigator] ([index] 0 is its only use). */
class BackAction(val index: Int, private val navigator: AppNavigator) : tc3<Unit> {
    override fun a() {
        navigator.popBackStack()
    }
}
