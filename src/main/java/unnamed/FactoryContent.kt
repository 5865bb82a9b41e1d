/*
 * Two-argument lambda that calls AndroidViews.view with the stored factory, modifier and update
 * function. It passes the stored changed flags after adding bit 0.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

import android.content.Context
import kotlin.jvm.internal.Lambda

class FactoryContent(
    @JvmField val factory: (Context) -> Any?,
    @JvmField val modifier: Modifier,
    @JvmField val update: (Any?) -> Unit,
    @JvmField val changed: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composerObject: Any?, flags: Any?): Any? {
        // The first argument must be a Composer. The second is cast to Number, but its value plays
        // no part in the mask.
        val composer = composerObject as Composer
        (flags as Number).toInt()
        // Bit 0 is always set in the mask handed to AndroidViews.view.
        val mask = RecomposeFlags.updateChangedFlags(changed or 1)
        AndroidViews.view(factory, modifier, update, composer, mask)
        return Unit
    }
}
