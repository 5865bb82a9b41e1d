package unnamed

/**
 * The options the operating system's prompt (biometric, fingerprint or device passcode) is shown
 * with: the text the app's prompt answered with.
 */
class OsPromptOptions(val title: String) : BiometricPromptInfo, CredentialPromptInfo {
    override fun title(): String = title

    override fun description(): java.util.Optional<String> = java.util.Optional.empty()

    /** The system's own "Cancel", as the operating system's prompts show it. */
    override fun cancelButtonText(): String = android.content.res.Resources.getSystem().getString(android.R.string.cancel)
}

/** The authenticators of [context] as the account's methods; those of unknown AAIDs are left out. */
private fun methodsOf(context: SelectorContext, username: String): List<AuthMethod> =
    context.authenticators().mapNotNull { authenticator ->
        val type = AuthMethodType.entries.firstOrNull { it.aaid == authenticator.aaid() } ?: return@mapNotNull null
        AuthMethod(
            (authenticator.registration() as? Registration)?.isRegistered(username) ?: true,
            authenticator.isSupportedByHardware,
            authenticator.isSupportedByOs,
            context.isPolicyCompliant(authenticator.aaid()),
            type,
            (authenticator.userEnrollment() as? Enrollment.Checker)?.isEnrolledWithClass2OrClass3Sensor ?: false,
        )
    }

/** Has the app choose the authenticator of an authentication among the account's methods. */
class AuthenticationAuthenticatorSelector(private val callback: AuthenticationCallback) : AuthenticatorSelector {
    override fun selectAuthenticator(context: SelectorContext, handler: AuthenticatorRequest) {
        val username = context.account().username()
        callback.promptAuthenticatorSelection(
            ArrayList(methodsOf(context, username)),
            SelectionContext(username),
            object : MethodCallback {
                override fun select(method: AuthMethod) = handler.aaid(method.type.aaid)

                override fun cancel() = handler.cancel()
            },
        )
    }
}

/**
 * Has the app choose the account of an out-of-band authentication among those registered on the
 * device with an authenticator that the server's policy allows.
 */
class AccountSelectorImpl(private val callback: AuthenticationCallback) : AccountSelector {
    override fun selectAccount(context: PolicyContext, handler: SelectionCallback) {
        val usernames = context.authenticators().flatMap { authenticator ->
            ((authenticator.registration() as? Registration)?.registeredAccounts() ?: emptyList())
                .map { it.username() }
                .filter { context.isPolicyCompliant(it, authenticator.aaid()) }
        }.distinct()
        callback.promptAccountSelection(AccountSelection(usernames, handler::username, handler::cancel))
    }
}

/** What a PIN prompt shows of the PIN authenticator's [status]: the tries left and a running cool-down. */
fun pinPolicyOf(status: ProtectionStatus): PinPolicy {
    val failed = status as? ProtectionStatus.LastAttemptFailed
    return PinPolicy(
        remainingTries = failed?.remainingRetries(),
        lockedSeconds = failed?.coolDownTimeInSeconds() ?: 0L,
        lastRejected = failed != null,
    )
}

/**
 * Has the app ask for the PIN. A locked PIN authenticator is not asked: the verification is
 * cancelled and [pinLockedError] tells the authentication why.
 */
class PinVerifier(private val callback: AuthenticationCallback) : PinVerificationCallback {
    /** Set when the PIN authenticator was found locked. */
    var pinLockedError: AuthException? = null
        private set

    override fun verifyPin(context: AuthenticatorDetails, handler: PinResponder) {
        val status = context.authenticatorProtectionStatus()
        if (status is ProtectionStatus.LockedOut) {
            pinLockedError = AuthException.LoginException.PinBlockedException()
            handler.cancel()
            return
        }
        callback.promptPin({ handler.verifyPin(it.toCharArray()) }, handler::cancel, pinPolicyOf(status))
    }

    override fun onValidCredentialsProvided() = Unit
}

/** Has the app ask for the password (a password authenticator), with the passcode prompt. */
class PasswordVerifier(private val callback: AuthenticationCallback) : PasswordUserVerifier {
    override fun verifyPassword(context: AuthenticatorStatus, handler: PasswordChallenge) =
        callback.promptPasscode(handler::cancel) { handler.verifyPassword(it.toCharArray()) }

    override fun onValidCredentialsProvided() = Unit
}

/**
 * Has the app start the biometric prompt; [cancelled] tells whether the user cancelled it (the
 * authentication's error then becomes a cancellation).
 */
class BiometricVerifier(private val callback: AuthenticationCallback) : BiometricUserVerifier {
    var cancelled = false
        private set

    override fun verifyBiometric(context: AuthenticatorProvider, handler: AuthSession) =
        callback.promptBiometrics({
            cancelled = true
            handler.cancel()
        }) { handler.listenForOsCredentials(OsPromptOptions(it)) }

    override fun onValidCredentialsProvided() = Unit
}

/** Has the app start the fingerprint prompt. */
class AuthenticationFingerprintVerifier(private val callback: AuthenticationCallback) : FingerprintUserVerifier {
    override fun verifyFingerprint(context: AuthSessionApi, handler: OsCredentialRequest) =
        callback.promptBiometrics(handler::cancel) { handler.listenForOsCredentials() }

    override fun onValidCredentialsProvided() = Unit
}

/** Has the app start the device passcode prompt. */
class AuthenticationDevicePasscodeVerifier(private val callback: AuthenticationCallback) : DevicePasscodeUserVerifier {
    override fun verifyDevicePasscode(context: CredentialStore, handler: AuthSession) =
        callback.promptPasscode(handler::cancel) { handler.listenForOsCredentials(OsPromptOptions(it)) }

    override fun onValidCredentialsProvided() = Unit
}
