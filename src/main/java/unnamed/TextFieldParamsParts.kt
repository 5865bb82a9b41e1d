package unnamed

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxWidth

/** Which heading an option list (TextFieldParams) shows above its options. */
enum class HeaderType { Primary, Secondary, Tertiary }

@Composable
fun ColorToken.toColor(): Color = themeColor(this)

@Composable
fun LabelText(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier = modifier, color = themeColor(ColorToken.TEXT_LABEL), style = AppTypography.label)
}

/** One option of a list, shown by its text; a click chooses it. */
@Composable
fun <T> OptionItem(option: T, enabled: Boolean, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth(), enabled = enabled) {
        Text(option.toString(), style = AppTypography.body)
    }
}
