package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A label over its value (a dash when there is none), with an optional hint under them. */
@Composable
fun LabeledValue(label: String, value: String?, modifier: Modifier = Modifier, hint: String? = null) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(text = label, color = themeColor(ColorToken.TEXT_SECONDARY), style = AppTypography.caption)
        Text(text = value ?: "-", color = themeColor(ColorToken.TEXT_PRIMARY), style = AppTypography.body)
        hint?.let { Text(text = it, color = themeColor(ColorToken.TEXT_LABEL), style = AppTypography.footnote) }
    }
}
