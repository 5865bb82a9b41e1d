// Stands in for com.google.accompanist:accompanist-permissions (Android): a permission's state, its
// status, and the request it launches.
package com.google.accompanist.permissions

sealed interface PermissionStatus {
    data object Granted : PermissionStatus
    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}

val PermissionStatus.isGranted: Boolean get() = this == PermissionStatus.Granted

interface PermissionState {
    val permission: String
    val status: PermissionStatus
    fun launchPermissionRequest()
}
