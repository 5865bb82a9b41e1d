@file:JvmName("QrScannerKt")

package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation

/** Drives the bound camera: its torch follows [torchEnabled]. */
class ScannerController {
    @Volatile
    var camera: Camera? = null
    val torchEnabled = mutableStateOf(false)

    fun setTorchEnabled(enabled: Boolean) {
        camera?.cameraControl?.enableTorch(enabled)
    }
}

/** The scanner's bound camera, as the torch effect sees it. */
class ScannerState(val controller: ScannerController?)

/** The camera of one scanner session (a new one for each camera key); [hasTorch] is set by [CameraStateEffect]. */
class CameraScannerState(val scope: CoroutineScope) {
    val controller = ScannerController()
    val hasTorch = mutableStateOf(false)
}

/** Reads from the device whether the camera has a torch. */
class CameraStateEffect(
    private val state: CameraScannerState,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hasTorch.value = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }
}

/**
 * The camera scanner: binds the back camera to the screen's lifecycle and decodes its frames with
 * ZXing restricted to [formats]; each frame's result goes to [onResult], camera errors to [onError].
 */
@Composable
fun QrScanner(formats: List<*>, onResult: en6, controller: ScannerController?, onError: it0) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val previewView = remember(context) { PreviewView(context) }
    val preview = remember { Preview.Builder().build() }
    val analysis = remember { ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build() }
    val camera = remember { mutableStateOf<Camera?>(null) }
    val currentOnResult by rememberUpdatedState(onResult)
    DisposableEffect(analysis, formats) {
        val analysisExecutor = Executors.newSingleThreadExecutor()
        val analysisScope = CoroutineScope(SupervisorJob() + analysisExecutor.asCoroutineDispatcher())
        val analyzer = ImageAnalyzer(
            listOf(ZXingImageDecoder(formats.filterIsInstance<ScanFormat>())),
            ImageAnalyzer.DecodeMode.SEQUENTIAL,
            context.mainExecutor.asCoroutineDispatcher(),
            en6 { currentOnResult.a(it) },
        )
        analysis.setAnalyzer(analysisExecutor) { image -> analysisScope.launch { analyzer.analyze(image) } }
        onDispose {
            analysis.clearAnalyzer()
            analysisScope.cancel()
            analysisExecutor.shutdown()
        }
    }
    LaunchedEffect(lifecycleOwner) {
        QrScannerBindingCoroutine(
            camera, CameraSelector.DEFAULT_BACK_CAMERA, analysis, preview, lifecycleOwner, previewView, onError,
            context, context.mainExecutor,
        ).bind(this)
    }
    val bound = camera.value
    val scannerState = remember { mutableStateOf<ScannerState?>(null) }
    LaunchedEffect(bound) {
        controller?.camera = bound
        scannerState.value = if (bound != null) ScannerState(controller) else null
    }
    val torchEnabled = controller?.torchEnabled ?: remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(scannerState.value, torchEnabled.value, block = QrScannerSuspendLambda(scannerState, torchEnabled, null) as suspend CoroutineScope.() -> Unit)
}

/** The torch switch under the scanner, shown when the camera has a torch. */
@Composable
fun TorchToggle(state: CameraScannerState, modifier: androidx.compose.ui.Modifier) {
    if (state.hasTorch.value) {
        val torch = state.controller.torchEnabled
        androidx.compose.material3.Switch(checked = torch.value, onCheckedChange = { torch.value = it }, modifier = modifier)
    }
}
