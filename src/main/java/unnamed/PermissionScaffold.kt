/*
 * Handles a queued permission request once. If the permission is already granted, it hides the
 * not-supported dialog. Otherwise it launches the system request or, when the device's Android
 * version predates the permission, shows the not-supported dialog instead. Either way it then
 * clears the pending flag.
 */
package unnamed

import android.os.Build
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted

fun handlePendingPermission(
    permissions: List<String>,
    permissionState: PermissionState,
    pendingPermissionRequest: MutableState<Boolean>,
    showPermissionRequestDialog: MutableState<Boolean>,
    isFeatureNotSupportedDialogVisible: MutableState<Boolean>
) {
    if (!pendingPermissionRequest.value) return

    // Only the first permission in the list is examined, and an empty list makes first() throw
    // NoSuchElementException.
    val permission = permissions.first()
    val isGranted = permissionState.status.isGranted

    if (isGranted) {
        isFeatureNotSupportedDialogVisible.value = false
    } else {
        // Fine location on Android 12 (S) or later is always requested directly, without the
        // version table.
        val permissionDenied = permission == "android.permission.ACCESS_FINE_LOCATION"
        if (permissionDenied && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            showPermissionRequestDialog.value = false
            permissionState.launchPermissionRequest()
        } else {
            // Lowest Android version on which the permission exists
            val sdkVersion = Build.VERSION.SDK_INT
            val requiredSdkVersion = when (permission) {
                "android.permission.POST_NOTIFICATIONS" -> Build.VERSION_CODES.TIRAMISU
                "android.permission.BLUETOOTH_CONNECT" -> Build.VERSION_CODES.S
                "android.permission.READ_MEDIA_IMAGES" -> Build.VERSION_CODES.TIRAMISU
                "android.permission.READ_MEDIA_AUDIO" -> Build.VERSION_CODES.TIRAMISU
                "android.permission.READ_MEDIA_VIDEO" -> Build.VERSION_CODES.TIRAMISU
                "android.permission.BLUETOOTH_ADVERTISE" -> Build.VERSION_CODES.S
                "android.permission.ACCESS_BACKGROUND_LOCATION" -> Build.VERSION_CODES.Q
                "android.permission.BLUETOOTH_SCAN" -> Build.VERSION_CODES.S
                else -> Build.VERSION_CODES.BASE
            }
            // BASE is 1, so unlisted permissions always pass; POST_NOTIFICATIONS on API 31 gives
            // 31 < 33 and shows the dialog.
            if (sdkVersion < requiredSdkVersion) {
                // The permission does not exist on this Android version
                isFeatureNotSupportedDialogVisible.value = true
            } else {
                showPermissionRequestDialog.value = false
                permissionState.launchPermissionRequest()
            }
        }
    }
    // Cleared on every path past the early return, so the same request is not handled again.
    pendingPermissionRequest.value = false
}
