/*
 * Binds CameraX use cases to a lifecycle from a coroutine. bind suspends until the camera provider
 * is ready, then unbinds everything and binds the selector, use case and preview to the lifecycle
 * owner. It stores the returned Camera in resultState before attaching the preview to the view's
 * surface provider. Cancellation is rethrown, and any other failure clears resultState and goes to
 * errorCallback.
 */
package unnamed

import android.content.Context
import android.os.Trace
import androidx.camera.view.PreviewView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Executor
import kotlin.coroutines.suspendCoroutine

/**
 * A helper class to handle the coroutine-based binding of the camera.
 */
class QrScannerBindingCoroutine(
    private val resultState: MutableState<Camera?>,
    private val cameraSelector: CameraSelector,
    private val useCaseGroup: UseCase,
    private val preview: Preview,
    private val lifecycleOwner: LifecycleOwner,
    private val previewView: PreviewView,
    private val errorCallback: it0?,
    private val context: Context,
    private val executor: Executor,
) {
    suspend fun bind(scope: CoroutineScope) {
        try {
            // Suspends until CameraFutureListener resumes on the given executor; a failed future
            // resumes with an exception that reaches the Throwable catch below.
            val cameraProvider = suspendCoroutine<ProcessCameraProvider> { continuation ->
                val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
                cameraProviderFuture.addListener(
                    CameraFutureListener(
                        scope = scope,
                        continuation = continuation,
                        future = cameraProviderFuture,
                    ),
                    executor
                )
            }
            // Unbinding first clears use cases from any earlier bind, and the finally block closes
            // the trace section even if unbindAll throws.
            Trace.beginSection("CX:unbindAll")
            try {
                cameraProvider.unbindAll()
            } finally {
                Trace.endSection()
            }
            // Set the result after binding
            resultState.value = (
                cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    cameraSelector,
                    useCaseGroup,
                    preview
                )
            )
            // Connect the preview to the view
            preview.setSurfaceProvider(previewView.surfaceProvider)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; without it the Throwable branch
            // would catch it and report it as a binding error.
            throw e
        } catch (e: Throwable) {
            // If binding fails, reset the state
            resultState.value = (null)
            errorCallback?.a(e)
        }
    }
}
