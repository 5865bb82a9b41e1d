@file:JvmName("DeviceInfoContentShim")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Arrangement.spacedBy for [DeviceInfoContent], space in dp. */
fun deviceInfoContentSpacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

/** Modifier.height for [DeviceInfoContent], height in dp. */
fun deviceInfoContentHeight(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

/** The top inset of [padding], in dp. */
fun deviceInfoContentTopPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value

/** The bottom inset of [padding], in dp. */
fun deviceInfoContentBottomPadding(padding: PaddingValues): Float = padding.calculateBottomPadding().value
