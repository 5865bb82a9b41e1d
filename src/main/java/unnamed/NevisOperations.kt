package unnamed

import java.util.function.Consumer

/** The result of a device information sync. */
typealias DeviceSyncResult = SyncResult

/** The result of a device information check. */
typealias DeviceCheckResult = CheckResult

/**
 * A Consumer for an SDK callback. The SDK hands its values over as it made them, whatever the
 * callback's declared type, so the value is taken as it comes.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> consumerOf(block: (Any) -> Unit): Consumer<T> = Consumer<Any> { block(it) } as Consumer<T>

/**
 * The SDK operations as the app runs them, over the SDK's Operations (DeviceServices): one builder
 * per operation, whose callbacks take the app's types ([AuthorizationProvider], [NevisError],
 * [NevisPayload]...).
 */
class NevisOperations internal constructor(private val operations: Operations) {

    fun authentication() = InBandAuthentication(operations.authentication())

    fun deregistration() = DeregistrationOp(operations.deregistration() as DeregisterBuilder)

    fun deviceInformationChange() = DeviceInformationChangeOp(operations.deviceInformationChange() as RequestBuilder)

    fun deviceInformationCheck() = DeviceInformationCheckOp(operations.deviceInformationCheck() as ExecutableRequest)

    fun deviceInformationSync() = DeviceInformationSyncOp(operations.deviceInformationSync() as SyncRequest)

    fun outOfBandOperation() = OutOfBandOp(operations.outOfBandOperation())

    fun outOfBandPayloadDecode() = PayloadDecode(operations.outOfBandPayloadDecode())

    fun pinChange() = PinChangeOp(operations.pinChange() as ChangePinCall)

    /** The in-band authentication of a user; onSuccess gets the authorization the server gave. */
    class InBandAuthentication internal constructor(private val op: Authentication) {
        fun requestHeaders(headers: RegistrationOptions) = apply { op.requestHeaders(headers) }
        fun username(username: String) = apply { op.username(username) }
        fun authenticatorSelector(selector: AuthenticatorSelector) = apply { op.authenticatorSelector(selector) }
        fun pinUserVerifier(verifier: PinVerificationCallback) = apply { op.pinUserVerifier(verifier) }
        fun passwordUserVerifier(verifier: PasswordUserVerifier) = apply { op.passwordUserVerifier(verifier) }
        fun biometricUserVerifier(verifier: BiometricUserVerifier) = apply { op.biometricUserVerifier(verifier) }
        fun fingerprintUserVerifier(verifier: FingerprintUserVerifier) = apply { op.fingerprintUserVerifier(verifier) }
        fun devicePasscodeUserVerifier(verifier: DevicePasscodeUserVerifier) =
            apply { op.devicePasscodeUserVerifier(verifier) }
        fun onSuccess(onSuccess: (AuthorizationProvider?) -> Unit) = apply {
            op.onSuccess(consumerOf { onSuccess(AuthorizationProvider.of(it as RegistrationPolicy)) })
        }
        fun onError(onError: (NevisError) -> Unit) = apply { op.onError(consumerOf { onError(NevisError.of(it)) }) }
        fun execute() = op.execute()
    }

    /** The authentication an out-of-band operation hands over. */
    class OutOfBandAuthentication internal constructor(private val op: AuthBuilder) {
        fun requestHeaders(headers: RegistrationOptions) = apply { op.requestHeaders(headers) }
        fun accountSelector(selector: AccountSelector) = apply { op.accountSelector(selector) }
        fun authenticatorSelector(selector: AuthenticatorSelector) = apply { op.authenticatorSelector(selector) }
        fun pinUserVerifier(verifier: PinVerificationCallback) = apply { op.pinUserVerifier(verifier) }
        fun passwordUserVerifier(verifier: PasswordUserVerifier) = apply { op.passwordUserVerifier(verifier) }
        fun biometricUserVerifier(verifier: BiometricUserVerifier) = apply { op.biometricUserVerifier(verifier) }
        fun fingerprintUserVerifier(verifier: FingerprintUserVerifier) = apply { op.fingerprintUserVerifier(verifier) }
        fun devicePasscodeUserVerifier(verifier: DevicePasscodeUserVerifier) =
            apply { op.devicePasscodeUserVerifier(verifier) }
        fun onSuccess(onSuccess: (AuthorizationProvider?) -> Unit) = apply {
            op.onSuccess(consumerOf { onSuccess(AuthorizationProvider.of(it as RegistrationPolicy)) })
        }
        fun onError(onError: (NevisError) -> Unit) = apply { op.onError(consumerOf { onError(NevisError.of(it)) }) }
        fun execute() = op.execute()
    }

    /** The registration an out-of-band operation hands over. */
    class RegistrationOp internal constructor(private val op: AuthenticationBuilder) {
        fun requestHeaders(headers: RegistrationOptions) = apply { op.requestHeaders(headers) }
        fun deviceInformation(deviceInformation: RequestContext) = apply { op.deviceInformation(deviceInformation) }
        fun authenticatorSelector(selector: AuthenticatorSelector) = apply { op.authenticatorSelector(selector) }
        fun biometricUserVerifier(verifier: BiometricUserVerifier) = apply { op.biometricUserVerifier(verifier) }
        fun fingerprintUserVerifier(verifier: FingerprintUserVerifier) = apply { op.fingerprintUserVerifier(verifier) }
        fun devicePasscodeUserVerifier(verifier: DevicePasscodeUserVerifier) =
            apply { op.devicePasscodeUserVerifier(verifier) }
        fun pinEnroller(enroller: PinEnroller) = apply { op.pinEnroller(enroller) }
        fun passwordEnroller(enroller: PasswordEnroller) = apply { op.passwordEnroller(enroller) }
        fun allowClass2Sensors(allow: Boolean) = apply { op.allowClass2Sensors(allow) }
        fun allowDevicePasscodeAsFallback(allow: Boolean) = apply { op.allowDevicePasscodeAsFallback(allow) }
        fun invalidateOnNewOsBiometrics(invalidate: Boolean) = apply { op.invalidateOnNewOsBiometrics(invalidate) }
        fun allowStrongBox(allow: Boolean) = apply { op.allowStrongBox(allow) }
        fun onSuccess(onSuccess: () -> Unit) = apply { op.onSuccess(Runnable { onSuccess() }) }
        fun onError(onError: (NevisError) -> Unit) = apply { op.onError(consumerOf { onError(NevisError.of(it)) }) }
        fun execute() = op.execute()
    }

    /** Decodes the JSON of an out-of-band payload (from a QR code or a dispatch token). */
    class PayloadDecode internal constructor(private val op: ResponseBuilder) {
        fun json(json: String) = apply { op.json(json) }
        fun onSuccess(onSuccess: (NevisPayload) -> Unit) = apply {
            op.onSuccess(consumerOf { onSuccess(it as NevisPayload) })
        }
        fun onError(onError: (NevisError) -> Unit) = apply { op.onError(consumerOf { onError(NevisError.of(it)) }) }
        fun execute() = op.execute()
    }

    /** Runs a decoded payload: its registration or its authentication comes back to be completed. */
    class OutOfBandOp internal constructor(private val op: OutOfBandOperation) {
        fun requestHeaders(headers: RegistrationOptions) = apply { op.requestHeaders(headers) }
        fun payload(payload: NevisPayload) = apply { op.payload(payload) }
        fun onRegistration(onRegistration: (RegistrationOp) -> Unit) = apply {
            op.onRegistration(consumerOf { onRegistration(RegistrationOp(it as AuthenticationBuilder)) })
        }
        fun onAuthentication(onAuthentication: (OutOfBandAuthentication) -> Unit) = apply {
            op.onAuthentication(consumerOf { onAuthentication(OutOfBandAuthentication(it as AuthBuilder)) })
        }
        fun onError(onError: (NevisError) -> Unit) = apply { op.onError(consumerOf { onError(NevisError.of(it)) }) }
        fun execute() = op.execute()
    }

    class DeregistrationOp internal constructor(private val op: DeregisterBuilder) {
        fun requestHeaders(headers: RegistrationOptions) = apply { op.requestHeaders(headers) }
        fun username(username: String) = apply { op.username(username) }
        fun aaid(aaid: String) = apply { op.aaid(aaid) }
        fun authorizationProvider(provider: AuthorizationProvider) = apply { op.authorizationProvider(provider.policy) }
        fun onSuccess(onSuccess: () -> Unit) = apply { op.onSuccess(Runnable { onSuccess() }) }
        fun onError(onError: (NevisError) -> Unit) = apply { op.onError(consumerOf { onError(NevisError.of(it)) }) }
        fun execute() = op.execute()
    }

    class PinChangeOp internal constructor(private val op: ChangePinCall) {
        fun username(username: String) = apply { op.username(username) }
        fun pinChanger(pinChanger: PinChanger) = apply { op.pinChanger(pinChanger) }
        fun onSuccess(onSuccess: () -> Unit) = apply { op.onSuccess(Runnable { onSuccess() }) }
        fun onError(onError: (NevisError) -> Unit) = apply { op.onError(consumerOf { onError(NevisError.of(it)) }) }
        fun execute() = op.execute()
    }

    class DeviceInformationChangeOp internal constructor(private val op: RequestBuilder) {
        fun requestHeaders(headers: RegistrationOptions) = apply { op.requestHeaders(headers) }
        fun name(name: String) = apply { op.name(name) }
        fun onSuccess(onSuccess: () -> Unit) = apply { op.onSuccess(Runnable { onSuccess() }) }
        fun onError(onError: (NevisError) -> Unit) = apply { op.onError(consumerOf { onError(NevisError.of(it)) }) }
        fun execute() = op.execute()
    }

    class DeviceInformationCheckOp internal constructor(private val op: ExecutableRequest) {
        fun onResult(onResult: (DeviceCheckResult) -> Unit) = apply {
            op.onResult(consumerOf { onResult(it as DeviceCheckResult) })
        }
        fun execute() = op.execute()
    }

    class DeviceInformationSyncOp internal constructor(private val op: SyncRequest) {
        /** [mismatches] are those a check found, as the SDK gave them. */
        @Suppress("UNCHECKED_CAST")
        fun mismatches(mismatches: Set<Any>) = apply { op.mismatches(mismatches as Set<RegistrationEntry>) }
        fun onResult(onResult: (DeviceSyncResult) -> Unit) = apply {
            op.onResult(consumerOf { onResult(it as DeviceSyncResult) })
        }
        fun execute() = op.execute()
    }
}
