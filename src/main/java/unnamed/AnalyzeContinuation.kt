package unnamed

import androidx.camera.core.ImageProxy

/**
 * Runs the analysis selected by [ImageAnalyzer.mode] on [image] and closes the image afterwards.
 */
internal suspend fun ImageAnalyzer.analyze(image: ImageProxy) {
    // use closes the image even when analysis throws, so the camera can deliver the next frame.
    image.use {
        // The branches follow the declaration order of the mode constants.
        when (mode.ordinal) {
            0 -> analyzeWithFirstMode(image)
            1 -> analyzeWithSecondMode(image)
            2 -> analyzeWithThirdMode(image)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
