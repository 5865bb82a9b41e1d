package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

/** A screen whose messages show in its snackbar host; the identifier tags the screen's root. */
@Composable
fun ScreenContent(snackbarHostState: SnackbarHostState, identifier: String, content: @Composable () -> Unit) {
    Scaffold(
        modifier = Modifier.semantics { testTag = identifier },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { content() }
}
