package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The authentication SDK client as the view models see it; [ClientApi] (NevisAuthenticator)
 * extends it.
 */
interface AuthService {
    /** Starts the SDK client; throws when the SDK cannot start (e.g. on a rooted device). */
    suspend fun initialize()

    /** True once the SDK client has started. */
    fun isEnabled(): StateFlow<Boolean>

    /** True once the SDK's profile (its accounts) is loaded. */
    fun isAuthenticated(): StateFlow<Boolean>

    /**
     * Runs [operation], answering its prompts through [callback]; gives what the server gave, or
     * throws the [AuthException] it failed with.
     */
    suspend fun authenticate(
        operation: OperationRequest,
        callback: AuthenticationCallback,
        crashIfInvalidToken: Boolean,
    ): AuthResult

    /** The in-band authentication of the account [username] (not yet run). */
    fun createInAppOperation(username: String): OperationRequest

    /** Declines [request] at the server, so that it knows the user will not go on. */
    suspend fun reject(request: AuthRequest.Operation)

    /** Decodes the JSON of an out-of-band payload (a QR code's or a dispatch token's). */
    suspend fun decodeOutOfBandPayload(json: String): DecodedPayload

    /** Runs a decoded payload: it is a registration or an authentication. */
    suspend fun executeOutOfBandOperation(payload: DecodedPayload): OutOfBandResult

    /** Compares what the device and the server know. */
    suspend fun checkDeviceInformation(): DeviceInformationCheckResult

    /**
     * Starts the PIN change of [username]: each time it asks for the PINs, [listener] gets the
     * prompt with the callback that answers it.
     */
    suspend fun registerListener(username: String, listener: PinEventListener)

    /** Mends the differences [actions] that a check found; gives the errors. */
    suspend fun syncDeviceInformation(actions: List<DeviceInfoItem>): List<DeviceSyncError>
}
