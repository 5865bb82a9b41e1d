/*
 * Reads scaled handwriting gesture sizes from ViewConfiguration and returns them as floats.
 */
package unnamed

import android.view.ViewConfiguration

object ViewConfigs {
    fun handwritingLineMargin(configuration: ViewConfiguration): Float {
        return configuration.getScaledHandwritingGestureLineMargin().toFloat()
    }

    fun handwritingSlop(configuration: ViewConfiguration): Float {
        return configuration.getScaledHandwritingSlop().toFloat()
    }
}
