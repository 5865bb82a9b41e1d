// Stands in for androidx.compose.ui:ui (Android), resources: strings and drawables by id come from the
// real Android Resources of the activity (LocalContext); a drawable (the app's are solid shapes) is painted
// as its shape in its colour.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import android.graphics.drawable.GradientDrawable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

@Composable
@ReadOnlyComposable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

@Composable
@ReadOnlyComposable
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getString(id, *formatArgs)

@Composable
@ReadOnlyComposable
fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    LocalContext.current.resources.getQuantityString(id, count, *formatArgs)

@Composable
fun painterResource(id: Int): Painter {
    val context = LocalContext.current
    return remember(id) { DrawablePainter(context.getDrawable(id)) }
}

private class DrawablePainter(drawable: android.graphics.drawable.Drawable?) : Painter() {
    private val shape = drawable as? GradientDrawable
    private val color = Color(shape?.color?.defaultColor ?: 0xFF9E9E9E.toInt())
    private val oval = shape?.shape == GradientDrawable.OVAL
    override val intrinsicSize: Size = Size(drawable?.intrinsicWidth?.toFloat() ?: 24f, drawable?.intrinsicHeight?.toFloat() ?: 24f)
    override fun DrawScope.onDraw() { if (oval) drawOval(color) else drawRect(color) }
}
