package unnamed

import android.view.Window
import android.view.WindowManager

open class WindowCutoutHelper : WindowHelperBase() {
    // Lets the window content extend into the cutout area on the short edges
    open fun allowCutoutLayout(window: Window) {
        // The layoutInDisplayCutoutMode field exists only from Android API level 28 on.
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
