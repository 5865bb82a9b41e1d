/*
 * ThemeUtils holds small helpers for integer bits and a composable check for night mode.
 */
package unnamed

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

fun Int.compareUnsigned(other: Int): Int {
    // Adding MIN_VALUE flips the sign bit, so signed comparison gives unsigned order. For example,
    // -1 ranks above 1.
    val x = this + Int.MIN_VALUE
    val y = other + Int.MIN_VALUE
    return if (x < y) {
        -1
    } else if (x == y) {
        0
    } else {
        1
    }
}

/**
 * Zero gives 0, and any negative value gives 32.
 */
fun bitLength(value: Int) = 32 - Integer.numberOfLeadingZeros(value)

@Composable
fun isDarkMode(): Boolean {
    val config = LocalConfiguration.current
    return (config.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
