/*
 * Function object that runs the given onVisible lambda when invoked.
 */
package unnamed

class LifecycleCallback(
  @JvmField val onVisible: () -> Unit,
) : () -> Unit {

  override fun invoke() {
    onVisible()
  }
}
