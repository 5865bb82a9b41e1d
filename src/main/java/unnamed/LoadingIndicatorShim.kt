@file:JvmName("LoadingIndicatorShim")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/** An indeterminate circular progress indicator centred in all the space [modifier] gives. */
@Composable
fun centered(modifier: Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * An indeterminate CircularProgressIndicator: [color] and [trackColor] are ARGB longs, [strokeWidth] and [gapSize]
 * dp, [strokeCap] StrokeCap's value (0 butt, 1 round, 2 square). A slot whose bit (by its place from [modifier],
 * bit 0) is set in [defaults], or a colour of 0, takes the material default.
 */
@Composable
fun circular(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, defaults: Int) {
    CircularProgressIndicator(
        modifier = modifier,
        color = if (defaults and 2 != 0 || color == 0L) ProgressIndicatorDefaults.circularColor else Color(color),
        strokeWidth = if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
        trackColor = if (defaults and 8 != 0 || trackColor == 0L) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor),
        strokeCap = if (defaults and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        },
        gapSize = if (defaults and 32 != 0) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else Dp(gapSize),
    )
}
