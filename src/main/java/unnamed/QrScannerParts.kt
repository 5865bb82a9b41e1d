@file:JvmName("QrScannerPartsKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import ch.zalvatix.access.R

/** The scanner's top bar: closes the scanner. */
@Composable
fun ScannerTopBar(onBack: () -> Unit) {
    TextButton(onClick = onBack) { Text(stringResource(R.string.dialog_close)) }
}

/** Without a camera the scanner can only be left. */
@Composable
fun ScannerBottomBar(cameraFound: Boolean, onBack: () -> Unit) {
    if (!cameraFound) {
        ScanErrorMessage(AuthException.QrException.CameraPermissionException())
    }
}

/**
 * The scanner's body: the camera with its overlay while scanning; on a failure the error with "try
 * again" (a new camera session) and close; on success the caller goes on.
 */
@Composable
fun ScannerBody(
    padding: PaddingValues,
    scanState: ScanState?,
    cameraKey: MutableIntState,
    cameraFound: Boolean,
    isAnalyzing: Boolean,
    onResult: (d12) -> Unit,
    onError: (Throwable) -> Unit,
    onSuccess: () -> Unit,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
) {
    Column {
        ScanResultContent(padding, onResult, onError, cameraKey.intValue, cameraFound, isAnalyzing, currentComposer, 0)
        when (scanState) {
            is ScanState.Failure -> {
                ScanErrorMessage(scanState.error)
                TextButton(onClick = {
                    cameraKey.intValue += 1
                    onRetry()
                }) { Text(stringResource(R.string.error_try_again)) }
                TextButton(onClick = onCancel) { Text(stringResource(R.string.dialog_close)) }
            }
            is ScanState.Success -> LaunchedEffect(scanState) { onSuccess() }
            else -> {}
        }
    }
}

/** An error's title and text from the app's strings when it has them, else its code and message. */
@Composable
fun ScanErrorMessage(error: AuthException) {
    val context = LocalContext.current
    fun text(key: String): String? {
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id != 0) context.resources.getString(id) else null
    }
    Text(text(error.titleKey) ?: error.code)
    Text(text(error.textKey) ?: error.message.orEmpty())
}
