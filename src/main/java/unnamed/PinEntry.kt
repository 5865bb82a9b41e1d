package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ch.zalvatix.access.R

/** The new PIN as it is typed: at most [config]'s length of digits go to [onChange]. */
@Composable
fun PinEntry(entry: String, config: PinConfig, onChange: (String) -> Unit) {
    Text(stringResource(R.string.registration_pin_title), style = AppTypography.title)
    TextField(entry, { onChange(it.filter(Char::isDigit).take(config.length)) },
        label = { Text(stringResource(R.string.pin_field_label)) })
}
