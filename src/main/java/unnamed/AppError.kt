package unnamed

/** Where the help link of an error leads the user: the flow the error happened in. */
enum class HelpContext { QR, SESSION, CONNECTION, ACCOUNT, GENERAL }

/** How an error screen is drawn: over the current screen, or as the whole screen. */
enum class ErrorDisplayMode { OVERLAY, FULL_SCREEN }

/** How serious an error is; it picks the tint of the error icon. */
enum class Severity { WARNING, ERROR }

/**
 * The errors the shared error screens show (ShowErrorScreen, ShowNoticeBanner). Each carries its
 * code, the resource keys of its title and message, and optionally technical details and the
 * context of its help link. Sealed: the error screen has a branch for every subtype.
 */
sealed class AppError(
    val code: String,
    val titleKey: String,
    val messageKey: String,
    val technicalDetails: String? = null,
    val helpContext: HelpContext? = null,
) : Exception(code) {

    sealed class Qr(code: String, titleKey: String, messageKey: String) :
        AppError(code, titleKey, messageKey, null, HelpContext.QR) {

        class QrInvalidException : Qr("QR-INVALID", "error_qr_invalid_title", "error_qr_invalid_text")

        /** The code was made for [environment] (null when unknown), not the one the app runs in. */
        class QrEnvMismatchException(val environment: Environment?) :
            Qr("QR-ENV-MISMATCH", "error_qr_invalid_title", "error_qr_env_mismatch")

        class QrExpiredException : Qr("QR-TIMEOUT", "error_qr_expired_title", "error_qr_expired_text")

        class QrRetryableException : Qr("QR-RETRY", "error_qr_retry_title", "error_qr_retry_text")

        class QrUnsupportedException : Qr("QR-UNSUPPORTED", "error_qr_unsupported_title", "error_qr_unsupported_text")
    }

    sealed class Session(code: String, titleKey: String, messageKey: String) :
        AppError(code, titleKey, messageKey, null, HelpContext.SESSION) {

        class RetryableException : Session("SESSION-RETRY", "error_session_retry_title", "error_session_retry_text")

        class ClosedException : Session("SESSION-CLOSED", "error_session_closed_title", "error_session_closed_text")

        class EndedException : Session("SESSION-ENDED", "error_session_ended_title", "error_session_ended_text")
    }

    class Cancelled : AppError("CANCELLED", "error_cancelled_title", "error_cancelled_text")

    sealed class Connection(code: String, titleKey: String, messageKey: String, technicalDetails: String?) :
        AppError(code, titleKey, messageKey, technicalDetails, HelpContext.CONNECTION) {

        /** The connection is poor but the request may still go through. */
        class Warning : Connection("NOCONN-WARNING", "error_no_connection_title", "error_no_connection_text", null)

        class Offline : Connection("NOCONN", "error_no_connection_title", "error_no_connection_text", null)

        class ServiceUnavailable(technicalDetails: String?) :
            Connection("SERVICE-UNAVAILABLE", "error_service_unavailable_title", "error_service_unavailable_text", technicalDetails)
    }

    sealed class Account(code: String, titleKey: String, messageKey: String) :
        AppError(code, titleKey, messageKey, null, HelpContext.ACCOUNT) {

        /** The e-mail address already belongs to an account; [note] is shown as given. */
        class AccountExistsException(val note: String?) :
            Account("ACC-EXISTS", "error_account_exists_title", "error_account_exists_text")
    }

    open class General(code: String, titleKey: String, messageKey: String, technicalDetails: String?) :
        AppError(code, titleKey, messageKey, technicalDetails, HelpContext.GENERAL) {

        /** Drawn centred, as a warning rather than a failure. */
        class Warning(code: String, titleKey: String, messageKey: String) : General(code, titleKey, messageKey, null)
    }

    class Internal(technicalDetails: String?) :
        AppError("INTERNAL", "error_general_title", "error_general_text", technicalDetails)
}

/** What ShowNoticeBanner draws for an error: texts, optional icon and button. */
data class ErrorContent(
    val title: String,
    val description: String?,
    val code: String,
    val iconRes: Int? = null,
    val buttonText: String? = null,
    val buttonIconRes: Int? = null,
    val severity: Severity = Severity.ERROR,
    val iconStyle: IconStyle = IconStyle.ILLUSTRATION,
)

/** An error icon drawn as a large illustration, or as a small glyph on a tinted badge. */
enum class IconStyle { ILLUSTRATION, BADGE }
