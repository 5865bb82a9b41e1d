/*
 * Turns an SDK initialization failure into a ClientException and completes a waiting result sink
 * with it. accept logs the failure, chooses the exception by failure kind (rooted device, no
 * device lock, hardware, anything else), passes any cause on, reports every case except
 * HardwareOtherException under the SDK-init tag, and then resumes resultSink with Outcome.Failure.
 */
package unnamed

import android.util.Log
import io.sentry.kotlin.multiplatform.SentryLevel
import java.util.function.Consumer
import unnamed.ClientErrors.ClientException
import unnamed.ClientErrors.ClientException.HardwareDetailException
import unnamed.ClientErrors.ClientException.HardwareOtherException
import unnamed.ClientErrors.ClientException.UnsupportedDevice.UnsupportedDeviceDetailException
import unnamed.ClientErrors.ClientException.UnsupportedDevice.UnsupportedDeviceOtherException

/**
 * A [Consumer] for failures of MobileAuthenticationClientInitializer.execute that maps the
 * failure to a [ClientException] and passes it to [resultSink] as a failed outcome.
 *
 * @param resultSink The sink that receives the failure
 */
class AuthFailureHandler<T>(
    @JvmField val resultSink: ResultSink
) : Consumer<InitFailure> {
    override fun accept(description: InitFailure) {
        Log.d("NEVIS-CLIENT", "MobileAuthenticationClientInitializer.execute failed: ${description.description()}")
        // Rooted and no-lock failures get fixed technical descriptions, while hardware and unknown
        // failures carry the failure's own description. Only the no-lock and unknown branches
        // supply title and message resources.
        val type: ClientException = when (description) {
            is InitFailure.Rooted -> UnsupportedDeviceOtherException(
                code = "SDK-ROOTED",
                technicalDescription = "The device is detected as being rooted",
            )

            is InitFailure.NoDeviceLock -> HardwareOtherException(
                code = "SDK-NOLOCK",
                errorTitleResource = "error_sdk_device_lock_title",
                errorMessageResource = "error_sdk_device_lock_text",
                technicalDescription = "The device does not have a device lock configured",
            )

            is InitFailure.Hardware -> UnsupportedDeviceDetailException(
                code = "SDK-HARDWARE",
                technicalDescription = description.description()
            )

            else -> HardwareDetailException(
                code = "SDK-UNKNOWN",
                errorTitleResource = "error_sdk_general_title",
                errorMessageResource = "error_sdk_general_text",
                technicalDescription = description.description()
            )
        }

        description.cause().ifPresent(vm5(type)::j)

        // A missing device lock is not reported
        if (type !is HardwareOtherException) {
            // Reports are always sent at ERROR severity.
            ErrorReporter.report(type, SentryLevel.ERROR, ReportTag.SdkInit, cp4(1, type))
        }

        val failure = Outcome.Failure(type)
        // The sink is resumed last, so logging and reporting have already run when the caller
        // receives the failure.
        resultSink.resume(failure)
    }
}
