package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import ch.zalvatix.access.R
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The consent screen over Home: shown until the person confirms it (kept in the session store), and
 * again after the debug menu resets it. It cannot be dismissed without confirming.
 */
@Composable
fun ConsentDialog() {
    val sessionStore = remember { GlobalContext.get().get<SessionStore>() }
    // Read as given until the store answers, so it does not flash up when it was given before.
    val given = sessionStore.sessionStatus.collectAsState(initial = true)
    if (given.value) return
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = { scope.launch { sessionStore.store.resetConsent(true) } }) {
                Text(text = stringResource(R.string.consent_confirm))
            }
        },
        title = { Text(text = stringResource(R.string.common_privacy)) },
        text = { Text(text = stringResource(R.string.consent_text)) },
    )
}
