package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.draw.drawBehind
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

object IconDrawableComposables {
    /**
     * Renders a [Drawable] on a sized surface through a draw modifier.
     */
    @Composable
    fun DrawDrawable(drawable: Drawable) {
        // the surface size always comes from DrawableDefaults.size
        val modifier = Modifier.size(Dp(DrawableDefaults.size))
        // keyed on the drawable instance, so the draw callback is rebuilt only when a different
        // drawable is passed
        val onDraw = remember(drawable) { DrawableDrawCallback(1, drawable) }
        Spacer(modifier.drawBehind(onDraw))
    }

    /**
     * Composable that renders an [Icon] using its loaded [Drawable].
     *
     * This composable loads the drawable from the icon using the current [LocalContext]
     * and renders it using [DrawDrawable]. Nothing is drawn when the drawable cannot be loaded.
     *
     * @param icon The [Icon] to render.
     */
    @Composable
    fun DrawIcon(
        icon: Icon
    ) {
        val context: Context = LocalContext.current
        // reloads only when the icon or context changes; a null result draws nothing
        val drawable: Drawable? = remember(icon, context) { icon.loadDrawable(context) }
        if (drawable != null) DrawDrawable(drawable)
    }
}
