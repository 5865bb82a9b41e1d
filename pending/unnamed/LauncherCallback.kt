/*
 * Forwards launch to the launcher's current target; until one is set, each input is dropped and an
 * error is logged.
 */
package unnamed

class LauncherCallback<I, O>(val launcher: LauncherHolder<I>, val scope: ContractHolder) : BaseLauncher<I>() {
    override fun launch(input: I) {
        val current = launcher.current
        if (current != null) {
            current.launch(input)
        } else {
            Logger.error("Launcher has not been initialized")
        }
    }
}
