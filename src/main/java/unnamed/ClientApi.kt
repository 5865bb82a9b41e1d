package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The SDK's version, as the about screen and the support report show it. */
data class SdkVersion(val major: Short, val minor: Short, val patch: Long, val buildNumber: Long)

/** Answers the prompts of a PIN change ([ClientApi.changePin]); gives the error the change is to fail with, if any. */
fun interface PinChangeListener {
    fun onPinChange(context: AuthenticatorStatus, handler: PinChangeCallback): AuthException?
}

/** An authenticator on this device and the accounts registered with it. */
data class AuthenticatorInfo(val type: AuthMethodType, val accounts: List<AccountInfo>)

/**
 * The authentication SDK client as the accounts, settings and about screens use it, implemented by
 * [NevisAuthenticator]. Reads give empty results while the SDK is not initialized.
 */
interface ClientApi : AuthService {

    /** True once the SDK client has started. */
    val statusFlow: StateFlow<Boolean>

    /** True once the SDK's profile (its accounts) is loaded. */
    val profileLoadedFlow: StateFlow<Boolean>

    val sdkVersion: SdkVersion

    /** The accounts registered on this device. */
    val accounts: List<AccountInfo>

    /** The authenticators registered for the account [username]. */
    fun registeredAuthenticators(username: String): List<AuthMethod>

    fun getAllAuthenticators(): List<AuthenticatorInfo>

    /** Per username, the ids that out-of-band operations (dispatch targets) address this device by. */
    fun getDispatchKeyIds(): Map<String, List<String>>

    /** The SDK's id of this device, null before the device information exists. */
    val deviceId: String?

    suspend fun changePin(username: String, callback: PinChangeListener)

    /** Removes the authenticator [authenticatorType] of [username] at the server and on the device. */
    suspend fun deregister(username: String, authenticatorType: AuthenticatorType)

    /** Removes the account's credentials from this device only. */
    fun deleteLocalAuthentication(username: String)

    suspend fun updateDeviceName(name: String)

    val deviceInformationAvailable: Boolean
}
