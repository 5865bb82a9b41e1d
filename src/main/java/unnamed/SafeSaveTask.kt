/*
 * Pops back to destination if the navigator finds its entry. If that lookup throws, it maps
 * destination to null instead and returns Unit.
 */
package unnamed

class SafeSaveTask(
    handler: DeeplinkHandler,
    private val navigator: AppNavigator,
    private val destination: Destination
) : () -> Any {
    override fun invoke(): Any {
        val result = runCatching { navigator.findEntry(destination) }
        return if (result.isSuccess) {
            AppNavigator.popBackTo(navigator, destination)
        } else {
            navigator.entries.put(destination, null)
            Unit
        }
    }
}
