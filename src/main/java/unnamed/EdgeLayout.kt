package unnamed

import android.graphics.Color

/** Edge-to-edge defaults: the navigation bar scrims, and the implementation chosen for this device. */
object EdgeLayout {
    @JvmField
    val lightScrim: Int = Color.argb(0xe6, 0xff, 0xff, 0xff)

    @JvmField
    val darkScrim: Int = Color.argb(0x80, 0x1b, 0x1b, 0x1b)

    @JvmStatic
    var impl: EdgeLayoutImpl? = null
}
