package unnamed

/**
 * Binds one action so owner.breadcrumbsLabel can be passed where a no-argument callback is
 * expected.
 */
class DismissAction(
    val owner: CopyReportAction,
    val action: ActionItem
) : Function0<Unit> {
    override fun invoke() {
        owner.breadcrumbsLabel(action)
    }
}
