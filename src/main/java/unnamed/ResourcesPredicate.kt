package unnamed

import android.content.res.Configuration
import android.content.res.Resources

/** A test on the resources; [kind] 1: whether the UI is in dark (night) mode. */
class ResourcesPredicate(private val kind: Int) : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
