// Stands in for androidx.compose.foundation:foundation (Android), combinedClickable: the click handler of a
// node in the stand-in tree; the long click is kept on the element (the stand-in renderer only taps).
@file:JvmName("CombinedClickableKt")

package androidx.compose.foundation

import androidx.compose.ui.Modifier

class LongClickElement(val onLongClick: () -> Unit) : Modifier.Element

fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = this.then(ClickableElement(enabled, null, null, onClick)).let { m ->
    if (onLongClick != null) m then LongClickElement(onLongClick) else m
}
