package unnamed

import android.content.Context
import android.os.Trace
import androidx.camera.view.PreviewView
import java.util.concurrent.Executor
import kotlin.coroutines.suspendCoroutine

/**
 * A helper class to handle the coroutine-based binding of the camera.
 */
class QrScannerBindingCoroutine(
    private val resultState: yb5<sr0?>,
    private val cameraSelector: aq4,
    private val useCaseGroup: bu0,
    private val preview: ug6,
    private val lifecycleOwner: qx3,
    private val previewView: PreviewView,
    private val errorCallback: it0?,
    private val context: Context,
    private val executor: Executor,
) {
    /**
     * Any failure, including getting the provider, leaves resultState null and is passed to
     * errorCallback.
     */
    suspend fun bind(scope: aq1) {
        try {
            // Suspends until the listener resumes it with the provider or with an error, which
            // lands in the catch below.
            val cameraProvider = suspendCoroutine<mi6> { continuation ->
                val cameraProviderFuture = mi6.g.a(context)
                cameraProviderFuture.a(
                    CameraFutureListener(
                        scope = scope,
                        continuation = continuation,
                        future = cameraProviderFuture,
                    ),
                    executor
                )
            }
            // The section is closed in finally so it stays balanced even if unbinding throws.
            Trace.beginSection("CX:unbindAll")
            try {
                dv8.a()
                cameraProvider.e(0)
                cameraProvider.c.i()
            } finally {
                Trace.endSection()
            }
            // Set the result after binding
            resultState.setValue(
                cameraProvider.a(
                    cameraSelector,
                    useCaseGroup,
                    preview,
                    lifecycleOwner
                )
            )
            // Connect the preview to the view
            preview.D(previewView.surfaceProvider)
        } catch (e: Throwable) {
            // If binding fails, reset the state
            resultState.setValue(null)
            // Catching Throwable also catches coroutine cancellation, which goes to the callback
            // and is not rethrown.
            errorCallback?.a(e)
        }
    }
}
