package unnamed

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat

/** Draws the window edge to edge, under the system bars. */
open class EdgeLayoutImpl {
    fun applyWindowStyle(
        statusBarStyle: BarStyle,
        navigationBarStyle: BarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) = allowCutoutLayout(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)

    open fun allowCutoutLayout(
        statusBarStyle: BarStyle,
        detectDarkMode: BarStyle,
        window: Window,
        view: View,
        isNavigationBarTransparent: Boolean,
        statusBarTransparent: Boolean
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /** How content meets a display cutout; the default leaves it as it is. */
    open fun adjustWindow(window: Window) {}
}
