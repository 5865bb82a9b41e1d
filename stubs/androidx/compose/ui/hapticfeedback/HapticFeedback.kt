// Stands in for androidx.compose.ui:ui (Android), hapticfeedback: the stand-in host has no vibrator, so feedback is dropped.
package androidx.compose.ui.hapticfeedback

import androidx.compose.runtime.staticCompositionLocalOf

@JvmInline
value class HapticFeedbackType(val value: Int) {
    companion object {
        val LongPress = HapticFeedbackType(0)
        val TextHandleMove = HapticFeedbackType(9)
        val Confirm = HapticFeedbackType(16)
        val Reject = HapticFeedbackType(17)
    }
}

interface HapticFeedback {
    fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType)
}

val LocalHapticFeedback = staticCompositionLocalOf<HapticFeedback> {
    object : HapticFeedback {
        override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {}
    }
}
