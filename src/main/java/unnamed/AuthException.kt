/*
 * Groups authentication failures into a class tree where every node carries a short code and two
 * UI resource keys, one for a title and one for a body text. The base wraps each constructor
 * message as "Exception occurred: " plus the message, turning null into an empty string.
 * Subclasses may override detail, isRetryable and action; only the connection branch reports
 * itself retryable. Codes repeat across classes (TIMEOUT, QR-TIMEOUT), so exact cases are told
 * apart by type. LoginRegistrationException sits inside LoginException but extends
 * RegistrationException, so catching LoginException does not catch it.
 */
package unnamed

import unnamed.AppException.DetailedException

// Tipovi grešaka tijekom autentikacijskog procesa.
//
// Svaka podklasa nosi ključeve resursa za UI (naslov, tekst) i opcionalnu radnju za ponovni pokušaj.
abstract class AuthException(
    val code: String,
    val titleKey: String,
    val textKey: String,
    message: String?
) : Exception("Exception occurred: ${message ?: ""}") {

    // dodatni tehnički detalj za prikaz (npr. razlog pogreške)
    open val detail: String? get() = null

    // prema zadanom greška nije ponovljiva
    open val isRetryable: Boolean get() = false

    /**
     * Null unless overridden; among these classes only ServiceUnavailableException and
     * TechnicalProblemException set it, both to RetryAction.DEFAULT.
     */
    open val action: RetryAction? get() = null

    // greške vezane uz hardver uređaja
    abstract class HardwareException(
        code: String,
        titleKey: String,
        textKey: String,
        message: String?
    ) : AuthException(code, titleKey, textKey, message) {

        class HardwareOtherException(
            code: String,
            titleKey: String,
            textKey: String,
            message: String?
        ) : HardwareException(code, titleKey, textKey, message)

        // nepodržani uređaj
        abstract class UnsupportedDeviceException(
            code: String,
            message: String?
        ) : HardwareException(code, "error_sdk_hardware_title", "error_sdk_hardware_text", "Unsupported device: ${message ?: ""}") {

            /**
             * Passes code and message through while the parent fixes both UI keys and adds a
             * prefix; message "X" ends up as "Exception occurred: Unsupported device: X", and null
             * as "Exception occurred: Unsupported device: ".
             */
            class UnsupportedDeviceDetailException(code: String, message: String?) :
                UnsupportedDeviceException(code, message)

            /**
             * Takes the same arguments as the detail variant; the two differ only by type.
             */
            class UnsupportedDeviceOtherException(code: String, message: String?) :
                UnsupportedDeviceException(code, message)
        }

        class HardwareDetailException(
            code: String,
            titleKey: String,
            textKey: String,
            message: String?
        ) : HardwareException(code, titleKey, textKey, message) {
        }
    }

    // greške skeniranja QR koda
    abstract class QrException(
        code: String,
        titleKey: String,
        textKey: String,
        message: String?
    ) : AuthException(code, titleKey, textKey, message) {

        class CameraPermissionException :
            QrException("NOCAM", "error_camera_permission_title", "error_camera_permission_text", "App has no camera permission")

        /**
         * A null scanResult gives "Exception occurred: Invalid QR Code: "; the scanned text lives
         * only inside the message, not in a property.
         */
        class QrInvalidException(scanResult: String?) :
            QrException("QR-INVALID", "error_qr_invalid_title", "error_qr_invalid_text", "Invalid QR Code: ${scanResult ?: ""}")

        /**
         * Reuses the invalid-QR title key with its own text key; the ScanResult is kept as a
         * property and stays out of the message.
         */
        class QrEnvMismatchException(val scanResult: ScanResult) :
            QrException(
                "QR-ENV-MISMATCH",
                "error_qr_invalid_title",
                "error_qr_env_mismatch",
                "QR Code scanned for the wrong environment"
            )

        class QrDetailException(
            code: String,
            titleKey: String,
            textKey: String,
            message: String?
        ) : QrException(code, titleKey, textKey, message)

        /**
         * Both concrete subclasses below pass code QR-TIMEOUT and the same two keys, so users see
         * identical UI text and only the type and message tell them apart.
         */
        abstract class QrExpiredException(
            code: String,
            titleKey: String,
            textKey: String,
            message: String?
        ) : QrException(code, titleKey, textKey, message) {

            class QrNoLongerValidException :
                QrExpiredException("QR-TIMEOUT", "error_qr_expired_title", "error_qr_expired_text", "The QR code is no longer valid")

            class QrAlreadyUsedException :
                QrExpiredException("QR-TIMEOUT", "error_qr_expired_title", "error_qr_expired_text", "The QR code has already been used")
        }
    }

    // greške povezane s mrežnom vezom; uvijek su ponovljive
    abstract class ConnectionException(
        code: String,
        titleKey: String,
        textKey: String,
        message: String?
    ) : AuthException(code, titleKey, textKey, message) {

        /**
         * The final modifier stops subclasses from switching retry off, so OfflineException is
         * retryable even though its action remains null.
         */
        final override val isRetryable: Boolean get() = true

        class ServiceUnavailableException :
            ConnectionException("SERVICE-UNAVAILABLE", "error_service_unavailable_title", "error_service_unavailable_text", "The device couldn't reach the server") {
            /**
             * A stored value set at construction, replacing the base getter that returns null.
             */
            override val action: RetryAction = RetryAction.DEFAULT
        }

        /**
         * detail is a constructor property, so the caller's string, or null, becomes the technical
         * detail while the message stays fixed.
         */
        class TechnicalProblemException(override val detail: String?) :
            ConnectionException("TECHNICAL-PROBLEM", "error_technical_problem_title", "error_technical_problem_text", "A technical error occurred") {
            override val action: RetryAction = RetryAction.DEFAULT
        }

        /**
         * Retryable through its parent but supplies no RetryAction.
         */
        class OfflineException :
            ConnectionException("NOCONN", "error_no_connection_title", "error_no_connection_text", "The device is offline")
    }

    // generične unutarnje/neočekivane greške
    abstract class InternalException(
        code: String,
        titleKey: String,
        textKey: String,
        message: String?
    ) : AuthException(code, titleKey, textKey, message) {
        /**
         * s becomes the message; detail defaults to null, so InternalErrorException("x") has no
         * detail.
         */
        class InternalErrorException(s: String?, override val detail: String? = null) :
            InternalException("INTERNAL", "error_general_title", "error_general_text", s)

        /**
         * Unlike InternalErrorException, detail has no default and must be passed; both share the
         * general keys and differ in code, INTERNAL versus UNKNOWN.
         */
        class UnknownException(s: String?, override val detail: String?) :
            InternalException("UNKNOWN", "error_general_title", "error_general_text", s)
    }

    // greške ključa uređaja (inicijalizacija, autentikacija, povezivanje)
    abstract class DeviceKeyException(
        code: String,
        titleKey: String,
        textKey: String,
        message: String?
    ) : AuthException(code, titleKey, textKey, message) {

        /**
         * The cause's message goes into a string template, so a cause with a null message gives
         * "Failed to authenticate using the device key: null"; the cause is not passed on as the
         * Throwable cause.
         */
        class DeviceKeyAuthException(e: Exception) :
            DeviceKeyException(
                "DK-AUTH",
                "error_device_key_authentication_failed_title",
                "error_device_key_authentication_failed_text",
                "Failed to authenticate using the device key: ${e.message}"
            ) {
            /**
             * Copies detail only from a cause that is an AppException.DetailedException; any other
             * cause leaves it null.
             */
            override val detail: String? = (e as? DetailedException)?.detail
        }

        abstract class DeviceKeyLinkException(
            code: String,
            titleKey: String,
            textKey: String,
            message: String?
        ) : DeviceKeyException(code, titleKey, textKey, message) {

            /**
             * Code and both keys are fixed to the DK-LINK set; only the message varies and may be
             * null.
             */
            class DeviceKeyLinkDetailException(message: String?) :
                DeviceKeyLinkException("DK-LINK", "error_device_key_link_failed_title", "error_device_key_link_failed_text", message)
        }

        /**
         * Built like DeviceKeyAuthException, with code DK-INIT: the cause message is interpolated,
         * possibly as "null", and detail comes only from a DetailedException cause.
         */
        class DeviceKeyInitException(e: Exception) :
            DeviceKeyException(
                "DK-INIT",
                "error_device_key_initialization_failed_title",
                "error_device_key_initialization_failed_text",
                "Failed to initialize the device key: ${e.message}"
            ) {
            override val detail: String? = (e as? DetailedException)?.detail
        }
    }

    // tijek operacije je prekinut: korisnik je odustao ili je autentifikator zaključan
    abstract class Flow(
        code: String,
        titleKey: String,
        textKey: String,
        message: String?
    ) : AuthException(code, titleKey, textKey, message) {

        class Cancelled(code: String, titleKey: String, textKey: String, message: String?) :
            Flow(code, titleKey, textKey, message)

        /**
         * Fixed LOCKED code; no detail, no action and not retryable.
         */
        class Locked :
            Flow("LOCKED", "error_authenticator_locked_title", "error_authenticator_locked_text", "The authenticator is locked")
    }

    // greške vezane uz proces logina
    abstract class LoginException(
        code: String,
        titleKey: String,
        textKey: String,
        message: String?
    ) : AuthException(code, titleKey, textKey, message) {

        /**
         * Code TIMEOUT is shared with RegistrationTimeoutException, so the code alone does not
         * tell which flow timed out.
         */
        class LoginTimeoutException :
            LoginException("TIMEOUT", "error_authentication_timeout_title", "error_authentication_timeout_text", "The authentication operation timed out")

        class PinBlockedException :
            LoginException("PINBLOCKED", "error_pin_blocked_title", "error_pin_blocked_text", "The Pin is blocked")

        class WrongDeviceException :
            LoginException("WRONG-DEVICE", "error_no_matching_accounts_on_device_title", "error_no_matching_accounts_on_device_text", "The app does not contain the account which the backend expects we authenticate with")

        class LoginFactorException :
            LoginException("LOGIN-FACTOR", "error_login_factor_not_working_title", "error_login_factor_not_working_text", "The login factors for this account are not working")

        class LoginDetailException(
            code: String,
            titleKey: String,
            textKey: String,
            message: String?
        ) : LoginException(code, titleKey, textKey, message)

        // greška registracije nastala tijekom logina
        class LoginRegistrationException(
            code: String,
            titleKey: String,
            textKey: String,
            message: String?
        ) : AuthException.RegistrationException(code, titleKey, textKey, message)
    }

    // greške vezane uz registraciju
    abstract class RegistrationException(
        code: String,
        titleKey: String,
        textKey: String,
        message: String?
    ) : AuthException(code, titleKey, textKey, message) {

        class TooManyAccountsException :
            RegistrationException("MAXACCOUNTS", "error_too_many_accounts_title", "error_too_many_accounts_text", "The maximal number of registered accounts has been reached")

        /**
         * This class, RegistrationDetailException and RegistrationOtherException take identical
         * arguments and differ only by type.
         */
        class RegistrationGenericException(
            code: String,
            titleKey: String,
            textKey: String,
            message: String?
        ) : RegistrationException(code, titleKey, textKey, message)

        class RegistrationDetailException(
            code: String,
            titleKey: String,
            textKey: String,
            message: String?
        ) : RegistrationException(code, titleKey, textKey, message)

        /**
         * email is kept as a property but appears in neither the message nor detail.
         */
        class AccountExistsException(val email: String) :
            RegistrationException("ACC-EXISTS", "error_account_already_exists_title", "error_account_already_exists_text", "An account with the email already exists")

        class RegistrationOtherException(
            code: String,
            titleKey: String,
            textKey: String,
            message: String?
        ) : RegistrationException(code, titleKey, textKey, message)

        /**
         * Same TIMEOUT code as LoginTimeoutException but with registration keys.
         */
        class RegistrationTimeoutException :
            RegistrationException("TIMEOUT", "error_registration_timeout_title", "error_registration_timeout_text", "The registration operation timed out")

        /**
         * linkId is held as a property and, through the getter below, also serves as detail.
         */
        class DimilarLinkException(val linkId: String) :
            RegistrationException("LINK-DIMILAR", "error_dimilar_link_failed_title", "error_dimilar_link_failed_text", "The link with dimilar api call failed") {
            // Read on every access; since linkId is a non-null String, detail is never null for
            // this class.
            override val detail: String? get() = linkId
        }
    }
}
