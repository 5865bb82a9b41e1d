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

/** The intro's [text]; going on reports the confirming event (true). */
@Composable
fun IntroStep(text: String, onEvent: (Boolean) -> Unit) {
    Text(text, style = AppTypography.body)
    Button(onClick = { onEvent(true) }) { Text(stringResource(R.string.registration_next)) }
}
