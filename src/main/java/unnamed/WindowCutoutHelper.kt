package unnamed

import android.view.Window
import android.view.WindowManager

/** Lets content reach into the display cutout on the short edges. */
open class WindowCutoutHelper : EdgeLayoutImpl() {
    override fun adjustWindow(window: Window) {
        window.attributes = window.attributes.apply {
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}
