package unnamed

import androidx.camera.core.d

interface CameraImageHandler {
    /**
     * Suspending, so it can only be called from a coroutine.
     */
    suspend fun process(image: d): Any
}
