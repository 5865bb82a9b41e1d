/*
 * Wraps content in a padded box and sets its default content color and body text style.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun LayoutContent(
  padding: Dp,
  color: Color,
  content: @Composable () -> Unit
) {
  // The start and top insets are fixed at 40dp and 24dp, the end inset is the padding argument,
  // and there is no bottom inset; ContentPadding adds nothing more.
  Box(
    Modifier
      .padding(start = 40.dp, top = 24.dp, end = padding)
      .padding(ContentPadding)
  ) {
    // Content inside picks up color and AppTypography.body through these composition locals unless
    // it sets its own.
    CompositionLocalProvider(
      LocalContentColor provides color,
      LocalTextStyle provides AppTypography.body,
      content = content
    )
  }
}

/** The inner padding of the content, inside the fixed insets: none of its own. */
val ContentPadding = PaddingValues()
