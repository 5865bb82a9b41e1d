/*
 * Shows a centered, full-width column with an optional label, a heading chosen by headerType and a
 * lazy list of option rows. Each row gets the same enabled flag and calls onOptionClick with its
 * own option.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ch.zalvatix.access.R

@Composable
fun <T> TextFieldParams(
    enabled: Boolean,
    options: Set<T>,
    onOptionClick: (T) -> Unit,
    label: String?,
    headerType: HeaderType,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (label != null) {
            LabelText(label, Modifier.padding(top = 24.dp))
        }
        // Each HeaderType shown here maps to its own heading string resource.
        val titleRes = when (headerType) {
            HeaderType.Primary -> R.string.option_header_primary
            HeaderType.Tertiary -> R.string.option_header_tertiary
            HeaderType.Secondary -> R.string.option_header_secondary
        }
        // The heading's top padding drops from 24dp to 2dp when a label is shown, because the
        // label already has 24dp of top padding.
        Text(
            text = stringResource(titleRes),
            modifier = Modifier
                .padding(top = if (label != null) 2.dp else 24.dp, bottom = 32.dp)
                .semantics { heading() },
            color = ColorToken.TEXT_SECONDARY.toColor(),
            textAlign = TextAlign.Center,
            style = AppTypography.body,
        )
        // Rows are spaced 12dp apart and centered vertically.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically)) {
            // Rows follow the set's iteration order, and an empty set shows only the label and
            // heading.
            items(options.toList()) { option ->
                OptionItem(option = option, enabled = enabled, onClick = { onOptionClick(option) })
            }
        }
    }
}
