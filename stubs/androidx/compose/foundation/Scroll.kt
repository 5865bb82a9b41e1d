// Stands in for androidx.compose.foundation:foundation (Android), scrolling (kept by name; the stand-in renderer has no viewport).
@file:JvmName("ScrollKt")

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

class ScrollState(initial: Int) {
    var value by mutableIntStateOf(initial)
        private set
    suspend fun scrollTo(value: Int) { this.value = value }
    suspend fun animateScrollTo(value: Int) { this.value = value }
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier = this then LayoutElement("verticalScroll", listOf(state))
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true): Modifier = this then LayoutElement("horizontalScroll", listOf(state))
