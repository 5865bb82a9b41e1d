// Stands in for androidx.core:core (Android), view.WindowInsetsCompat: a window's insets by type, read from
// the platform's WindowInsets (the type masks are the platform's).
package androidx.core.view

import android.view.WindowInsets
import androidx.core.graphics.Insets

class WindowInsetsCompat private constructor(private val insets: WindowInsets) {
    fun getInsets(typeMask: Int): Insets = Insets.toCompatInsets(insets.getInsets(typeMask))

    fun isVisible(typeMask: Int): Boolean = insets.isVisible(typeMask)

    companion object {
        @JvmStatic
        fun toWindowInsetsCompat(insets: WindowInsets): WindowInsetsCompat = WindowInsetsCompat(insets)
    }
}
