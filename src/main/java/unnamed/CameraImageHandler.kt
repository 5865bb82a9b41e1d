/*
 * Contract for suspending processing of a camera ImageProxy into any result.
 */
package unnamed

import androidx.camera.core.ImageProxy

interface CameraImageHandler {
    suspend fun process(image: ImageProxy): Any
}
