package unnamed

import io.sentry.Sentry

/** The SDK's values in the app's terms: its errors as [AuthException]s, its accounts as [AccountInfo]s. */
internal object NevisMappers {

    /** An SDK failure, shown as the general SDK error; its code names the SDK's error code. */
    fun toAuthException(error: NevisError): AuthException =
        AuthException.HardwareException.HardwareDetailException(
            "SDK-${runCatching { error.errorCode().name }.getOrDefault("UNKNOWN")}",
            "error_sdk_general_title",
            "error_sdk_general_text",
            error.description(),
        )

    /** An account registered on this device; its server's host is where out-of-band operations reach it. */
    fun toAccountInfo(account: Content): AccountInfo =
        AccountInfo(
            account.username(),
            account.server()?.baseUrl()?.let { AccountInfo.Dispatch(it.toString()) },
        )
}

/** Reports a failure that the SDK client met and got over ([message] says which) to crash reporting. */
internal fun reportError(message: String, throwable: Throwable) {
    Sentry.captureException(throwable) { scope -> scope.setExtra("message", message) }
}
