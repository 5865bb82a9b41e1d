/*
 * Overrides the cutout-layout hook to draw the window edge to edge. The window stops fitting
 * system windows and both bars become transparent. Icon appearance is then set through
 * WindowInsetsControllerCompat.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

open class EdgeToEdgeStyle : WindowCutoutHelper() {
    override fun allowCutoutLayout(
        statusBarStyle: BarStyle,
        detectDarkMode: BarStyle,
        window: Window,
        view: View,
        isNavigationBarTransparent: Boolean,
        statusBarTransparent: Boolean
    ) {
        // Draw the status and navigation bars edge-to-edge.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        window.isStatusBarContrastEnforced = false
        // A contrast scrim is kept only behind the navigation bar.
        window.isNavigationBarContrastEnforced = true
        WindowInsetsControllerCompat(window, view).apply {
            // Light status bar icons follow the negation of isNavigationBarTransparent, and light
            // navigation icons the negation of statusBarTransparent.
            isAppearanceLightStatusBars = !isNavigationBarTransparent
            isAppearanceLightNavigationBars = !statusBarTransparent
        }
    }
}
