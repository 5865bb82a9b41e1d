package unnamed

import java.io.Serializable

/**
 * Most suspend methods return Any?, so callers cast the results themselves.
 */
interface ClientApi : AuthService {

    fun getDeviceId(): String

    fun getStatusFlow(): StateStream

    fun getEventsFlow(): StateStream

    fun getHeaders(): Map<String, List<String>>

    /**
     * str may be null, and results arrive through callback as well as through the return value.
     */
    suspend fun startOperation(request: OperationRequest, str: String?, callback: OperationCallback): Any?

    suspend fun registerAll(list: ArrayList<*>): Serializable

    suspend fun registerDevice(deviceInfo: DeviceInfo): Any?

    suspend fun registerListener(homeNodeUrl: String, listener: EventListener): Any?

    suspend fun refresh(): Any?

    suspend fun authenticate(
        authData: AuthData,
        eventListener: AuthEventHandler,
        recoverer: Boolean
    ): Any?

    suspend fun verifyDevice(deviceId: String): Any?

    suspend fun removeDevice(deviceId: String): Any?

    suspend fun registerCredentials(
        clientType: String,
        request: CredentialsRegistrationData
    ): Any?

    fun isReady(): Boolean

    /**
     * Nullable list lookups may return null as well as an empty list.
     */
    fun getCredentialRegistrations(deviceId: String): List<DeviceCredentialRegistration>?

    fun getDeviceEntry(deviceId: String): DeviceEntry?
    fun getSettings(): ClientSettings?

    fun getAuthenticators(): List<AuthenticatorInfo>?

    fun clearDevice(deviceId: String)

    /**
     * Unlike the other lookups, the account list is never null.
     */
    fun getAccounts(): List<AccountInfo>

    suspend fun reset(): Any?
}
