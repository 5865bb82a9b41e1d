package unnamed

import android.view.Window
import android.view.WindowManager

/** API 35 and above: content always reaches into the display cutout. */
class EdgeLayoutImpl35 : EdgeToEdgeStyle() {
    override fun adjustWindow(window: Window) {
        window.attributes = window.attributes.apply {
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        }
    }
}
