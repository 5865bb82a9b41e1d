/*
 * Declares resolveColor, which takes a Long, a Float fraction, the composer and an Int and returns
 * a Long.
 */
package unnamed

import androidx.compose.runtime.Composer

interface ValueProvider {
    fun resolveColor(value: Long, fraction: Float, composer: Composer, offset: Int): Long
}
