package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** Shows composed content in an activity, which owns its lifecycle and view models. */
object ContentHost {
    @JvmStatic
    fun setContent(activity: BaseActivity, content: ComposableLambda) {
        activity.setContent {
            CompositionLocalProvider(
                LocalLifecycleOwner provides activity,
                LocalViewModelStoreOwner provides activity,
            ) {
                content.invoke(currentComposer, 0)
            }
        }
    }
}
