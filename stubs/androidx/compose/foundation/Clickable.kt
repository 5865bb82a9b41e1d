// Stands in for androidx.compose.foundation:foundation (Android), clickable: the click handler of a node in the stand-in tree.
@file:JvmName("ClickableKt")

package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ElementNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

/** A click handler on a node (clickable, selectable, toggleable); [selected] is shown when set. */
class ClickableElement(val enabled: Boolean, val role: Role?, val selected: Boolean?, val onClick: () -> Unit) : Modifier.Element

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit): Modifier =
    this then ClickableElement(enabled, role, null, onClick)
