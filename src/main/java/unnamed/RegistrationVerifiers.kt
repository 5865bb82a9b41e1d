package unnamed

/** The app's answers to the SDK's questions while it registers an authenticator. */
interface RegistrationCallback {
    /** The kind of authenticator to register, as the backend names it when finalizing ("pin"). */
    val authenticatorType: String

    /** The PIN to enroll, for a PIN authenticator. */
    fun pin(): String
}

/** Registers the PIN chosen in the registration. */
class PinRegistrationCallback(private val pin: String) : RegistrationCallback {
    override val authenticatorType: String get() = "pin"

    override fun pin(): String = pin
}

/**
 * Picks the authenticator of the callback's kind among those the device supports and the server's
 * policy allows; cancels the registration when there is none.
 */
class AuthenticatorSelectorImpl(private val callback: RegistrationCallback) : AuthenticatorSelector {
    override fun selectAuthenticator(context: SelectorContext, request: AuthenticatorRequest) {
        val type = AuthMethodType.entries.firstOrNull { it.name.equals(callback.authenticatorType, ignoreCase = true) }
        val authenticator = context.authenticators().firstOrNull {
            it.aaid() == type?.aaid && it.isSupportedByHardware && it.isSupportedByOs && context.isPolicyCompliant(it.aaid())
        }
        if (authenticator != null) request.aaid(authenticator.aaid()) else request.cancel()
    }
}

/** The registration enrolls a PIN only: a password enrollment is cancelled. */
class RegistrationPasswordEnroller(private val callback: RegistrationCallback) : PasswordEnroller {
    override fun enrollPassword(context: PasswordRequest, handler: PasswordListener) = handler.cancel()

    override fun onValidCredentialsProvided() = Unit

    override fun passwordPolicy(): PasswordPolicy = object : PasswordPolicy {}
}

/** The registration enrolls a PIN only: a biometric verification is cancelled. */
class RegistrationCallbackWrapper(private val callback: RegistrationCallback) : BiometricUserVerifier {
    override fun verifyBiometric(context: AuthenticatorProvider, handler: AuthSession) = handler.cancel()

    override fun onValidCredentialsProvided() = Unit
}

/** The registration enrolls a PIN only: a device passcode verification is cancelled. */
class DevicePasscodeVerifier(private val callback: RegistrationCallback) : DevicePasscodeUserVerifier {
    override fun verifyDevicePasscode(context: CredentialStore, handler: AuthSession) = handler.cancel()

    override fun onValidCredentialsProvided() = Unit
}

/** The registration enrolls a PIN only: a fingerprint verification is cancelled. */
class FingerprintVerifier(private val callback: RegistrationCallback) : FingerprintUserVerifier {
    override fun verifyFingerprint(context: AuthSessionApi, handler: OsCredentialRequest) = handler.cancel()

    override fun onValidCredentialsProvided() = Unit
}
