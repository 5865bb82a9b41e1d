@file:JvmName("LabeledContentRowShim")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Arrangement.spacedBy for [LabeledContentRow], space in dp. */
fun labeledContentRowSpacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

/** Modifier.size for [LabeledContentRow], size in dp. */
fun labeledContentRowSize(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

/** [ResourceIcon] with the default modifier and size, tint as a packed Color long. */
@Composable
fun labeledContentRowIcon(id: Int, tint: Long) = ResourceIcon(id, tint = Color(tint))
