@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/** Strings by resource id for lowered composables, from the Resources of the composition's context. */
object StringResources {
    @JvmStatic
    fun get(id: Int, composer: Composer): String = composer.consume(LocalContext).resources.getString(id)
}
