// Stands in for androidx.core:core (Android), view.WindowCompat: whether the window's content fits
// inside the system bars.
package androidx.core.view

import android.view.Window

object WindowCompat {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
}
