package unnamed

/**
 * Binds one action so owner.select can be passed where a no-argument callback is
 * expected.
 */
class DismissAction(
    val owner: MenuSheetState,
    val action: MenuEntry
) : Function0<Unit> {
    override fun invoke() {
        owner.select(action)
    }
}
