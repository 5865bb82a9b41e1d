@file:JvmName("ResourceIconKt")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** An icon from a drawable resource, tinted; [size] is a packed DpSize, 0 for the drawable's own size. */
@Composable
fun ResourceIcon(id: Int, modifier: Modifier = Modifier, tint: Color, size: Long = 0L) =
    Icon(painterResource(id), null, modifier, tint)
