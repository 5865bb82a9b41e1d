package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.dsl.module

/** The QR scanner's view models; the scanner starts operations through the container's [OperationClient]. */
val qrScannerModule = module {
    factory { QrScannerViewModel() }
    factory { ScannerOverlayViewModel() }
}

/** What the QR scanner screen shows; a null [scanState] means no camera was found. */
data class QrScannerUiState(val scanState: ScanState? = ScanState.Scanning)

sealed class ScanState {
    /** The camera looks for a code. */
    object Scanning : ScanState()

    /** A valid code was read and its operation is being started. */
    object Processing : ScanState()

    /** The code's operation was started. */
    object Success : ScanState()

    /** The code could not be used (unreadable, invalid, expired, camera error). */
    data class Failure(val error: AuthException) : ScanState()
}

enum class ScannerDisplayMode { FULL_SCREEN, OVERLAY }

/**
 * Starts the operation a scanned link or payload stands for. [onEvent] is called once: null when the
 * operation was started, the error otherwise (errors only when [notifyOnError] is set).
 */
interface OperationClient {
    fun startOperationFromUrl2(url: String, onEvent: (AuthException?) -> Unit, notifyOnError: Boolean)
}

/**
 * The QR scanner's state: [processing] is set while a scanned code's operation is being started, so
 * further frames with the same code are ignored; [pendingResult] holds that code. The container's
 * [OperationClient] is looked up when the first valid code is scanned.
 */
class QrScannerViewModel : ViewModel(), KoinComponent {
    private val client: OperationClient by inject()
    val processing = MutableStateFlow(false)
    val pendingResult = MutableStateFlow<String?>(null)
    private val state = MutableStateFlow(QrScannerUiState())
    val uiState: StateFlow<QrScannerUiState> = state.asStateFlow()

    /** A decoded code: links and dispatch payloads the app knows start their operation, other text is invalid. */
    fun onScanned(text: String, feedback: HapticFeedback) {
        if (processing.value || state.value.scanState !is ScanState.Scanning) return
        if (PrimaryLinkParser.parse(text) == null && SecondaryLinkParser.parse(text) == null) {
            reportError(AuthException.QrException.QrInvalidException(text))
            return
        }
        feedback.performHapticFeedback(HapticFeedbackType.Confirm)
        processing.value = true
        pendingResult.value = text
        state.value = QrScannerUiState(ScanState.Processing)
        client.startOperationFromUrl2(text, { error ->
            processing.value = false
            state.value = QrScannerUiState(if (error == null) ScanState.Success else ScanState.Failure(error))
        }, true)
    }

    /** A frame the decoder could not read at all. */
    fun onUnreadable() {
        if (processing.value || state.value.scanState !is ScanState.Scanning) return
        reportError(AuthException.QrException.QrInvalidException(null))
    }

    fun reportError(error: Throwable) {
        processing.value = false
        state.value = QrScannerUiState(ScanState.Failure(error as? AuthException ?: AuthException.QrException.CameraPermissionException()))
    }

    fun retry() {
        processing.value = false
        pendingResult.value = null
        state.value = QrScannerUiState(ScanState.Scanning)
    }
}

/** Whether a code is currently highlighted in the scanner's frame. */
sealed class ScannerOverlayState {
    object Idle : ScannerOverlayState()
    data class Detected(val content: String) : ScannerOverlayState()
}

class ScannerOverlayViewModel : ViewModel() {
    private val state = MutableStateFlow<ScannerOverlayState>(ScannerOverlayState.Idle)
    val overlayState: StateFlow<ScannerOverlayState> = state.asStateFlow()

    fun onFrame(frame: Frame) {
        state.value = if (frame is DecodingResult.Success) ScannerOverlayState.Detected(frame.content) else ScannerOverlayState.Idle
    }
}

/** Hands each frame's decoding result to the overlay and the scanner. */
class ScanResultHandler(
    private val viewModel: QrScannerViewModel,
    private val feedback: HapticFeedback,
    private val overlayViewModel: ScannerOverlayViewModel,
) : (d12) -> Unit {
    override fun invoke(result: d12) {
        overlayViewModel.onFrame(result)
        when (result) {
            is DecodingResult.Success -> viewModel.onScanned(result.content, feedback)
            is DecodingResult.Failure -> viewModel.onUnreadable()
            DecodingResult.Empty -> {}
        }
    }
}

/** Camera errors; [kind] 1 is the scanner screen's. */
class ScanErrorHandler(private val kind: Int, private val viewModel: QrScannerViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.reportError(AuthException.QrException.CameraPermissionException())
    }
}

class RetryScanAction(private val viewModel: QrScannerViewModel) : () -> Unit {
    override fun invoke() = viewModel.retry()
}

/** Leaves the scanner: the scan state is reset first. */
class BackNavigationAction(private val viewModel: QrScannerViewModel, private val onBack: () -> Unit) : () -> Unit {
    override fun invoke() {
        viewModel.retry()
        onBack()
    }
}

class BackPressAction(private val onBack: () -> Unit) : () -> Unit {
    override fun invoke() = onBack()
}
