// Stands in for androidx.compose.ui:ui (Android), focus: the stand-in renderer keeps no focus.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.LayoutElement

class FocusRequester {
    fun requestFocus() {}
    fun freeFocus(): Boolean = true
}

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = this then LayoutElement("focusRequester", listOf(focusRequester))
