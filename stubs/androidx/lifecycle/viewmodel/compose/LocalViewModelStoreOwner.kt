// Stands in for androidx.lifecycle:lifecycle-viewmodel-compose (Android): the owner of the screen's view
// models; the host provides it (the activity, when it is one).
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModelStoreOwner

val LocalViewModelStoreOwner = staticCompositionLocalOf<ViewModelStoreOwner?> { null }
