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

/** The registration is done. */
@Composable
fun CompletedStatus() {
    Text(stringResource(R.string.registration_done_title), style = AppTypography.title)
}
