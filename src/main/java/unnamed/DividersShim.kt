@file:JvmName("DividersShim")

package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** HorizontalDivider for [Dividers]: thickness in dp (0 = the default), colour as a packed Color long (0 = the default). */
@Composable
fun dividersHorizontalDivider(modifier: Modifier?, thickness: Float, color: Long) =
    HorizontalDivider(
        modifier ?: Modifier,
        if (thickness == 0f) DividerDefaults.Thickness else Dp(thickness),
        if (color == 0L) DividerDefaults.color else Color(color),
    )
