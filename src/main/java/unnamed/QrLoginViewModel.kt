package unnamed

import android.app.KeyguardManager
import android.content.Context

/**
 * Whether the QR login can be offered: only on a device secured by a lock (the SDK refuses to work
 * without one). Checked on each resume, so coming back from the security settings clears the error.
 */
class QrLoginViewModel(private val context: Context) : androidx.lifecycle.ViewModel() {
    private val enabled = kotlinx.coroutines.flow.MutableStateFlow(false)
    val isQrCodeEnabled: kotlinx.coroutines.flow.StateFlow<Boolean> = enabled

    /** The missing device lock, shown (SecuritySettingsPrompt) instead of the home content. */
    val qrError = kotlinx.coroutines.flow.MutableStateFlow<AuthError?>(null)

    fun onResume() {
        val secure = (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure
        qrError.value = if (secure) null else AuthException.HardwareException.HardwareOtherException(
            "SDK-NOLOCK", "error_sdk_device_lock_title", "error_sdk_device_lock_text",
            "The device does not have a device lock configured",
        )
        enabled.value = secure
    }
}
