/*
 * Wraps the Nevis mobile SDK client behind the app's ClientApi, turning its callback-style
 * builders into suspend calls and its errors into AuthException values. initialize() must run
 * first: it builds the client under a mutex and sets both state flows to true. Most other members
 * check isInitialized and return an empty result, skip, or throw when the client is absent.
 * Local-data reads such as accounts, authenticators and device information are synchronous. Server
 * operations are wrapped in suspendCancellableCoroutine and resumed from the SDK's success or
 * error callback, with network errors split into offline or service-unavailable by connectivity at
 * the moment of failure.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Adapter that exposes the Nevis mobile authentication SDK client through [ClientApi].
 */
internal class NevisAuthenticator(
    private val context: Context,
    private val config: AppConfig,
) : ClientApi, KoinComponent {

    /**
     * Assigned only by initialize(); reading it earlier throws, which is why isInitialized checks
     * the lateinit state instead of the flows.
     */
    private lateinit var client: NevisClient
    /**
     * Serialises initialize() so that concurrent callers cannot build two clients or interleave
     * the flow updates.
     */
    private val mutex = Mutex()
    /**
     * Becomes true when initialize() finishes; nothing in this class sets it back to false.
     */
    private val initializedState = MutableStateFlow(false)
    override val statusFlow: StateFlow<Boolean> = initializedState.asStateFlow()
    /**
     * Set to true right after initializedState in initialize(), so within this class the two flows
     * always change together.
     */
    private val profileLoadedState = MutableStateFlow(false)
    override val profileLoadedFlow: StateFlow<Boolean> = profileLoadedState.asStateFlow()
    /**
     * isEnabled() and isAuthenticated() return the very same flows as statusFlow and
     * profileLoadedFlow, not separately computed ones.
     */
    override fun isEnabled(): StateFlow<Boolean> = statusFlow
    override fun isAuthenticated(): StateFlow<Boolean> = profileLoadedFlow

    /** Request headers sent with the SDK operations, carrying the app's User-Agent. */
    private val requestHeaders = RequestHeaders.create(
        listOfNotNull("User-Agent" to config.userAgent, null).toMap()
    )

    /** Used to tell a missing connection apart from an unreachable server. */
    private val connectivityProvider: ConnectivityProvider by inject()

    /**
     * Computed anew on every read, querying the SDK and logging each time.
     */
    override val sdkVersion: SdkVersion
        get() {
            Log.d("NEVIS-CLIENT", "Loading Nevis SDK version metadata")
            val version = NevisSdk.version()
            return SdkVersion(
                version.major(),
                version.minor(),
                version.patch(),
                version.buildNumber(),
            )
        }

    /**
     * True once initialize() has assigned client, independent of the state flows.
     */
    val isInitialized: Boolean
        get() = this::client.isInitialized

    /**
     * Idempotent after a success: a later call returns early. If the SDK reports an error, the
     * mapped exception leaves withLock, which releases the lock. On a first attempt client then
     * stays unassigned and both flows stay false, so a later call retries.
     */
    override suspend fun initialize() {
        mutex.withLock {
            // Both conditions are only set at the end of a successful run, so this passes only
            // after a full earlier success.
            if (isInitialized && profileLoadedState.value) {
                Log.d("NEVIS-CLIENT", "Nevis SDK already initialized, skipping initialize()")
                return
            }
            Log.d("NEVIS-CLIENT", "Initializing Nevis SDK")
            val configuration = NevisConfiguration.builder()
                .hostname(config.hostname)
                .networkTimeoutInSeconds(15L)
                .build()
            // Suspends until the SDK initializer calls back; onSuccess hands the client back as
            // the result, and onError makes this line throw the mapped AuthException.
            client = suspendCancellableCoroutine<NevisClient> { continuation ->
                NevisClientInitializer.initializer()
                    .context(context)
                    .configuration(configuration)
                    .onSuccess { continuation.resume(it) }
                    .onError { error -> continuation.resumeWithException(NevisMappers.toAuthException(error)) }
                    .execute()
            }
            // The flows are updated only after client is assigned, so a collector that sees true
            // can rely on isInitialized.
            initializedState.value = true
            Log.d("NEVIS-CLIENT", "Nevis SDK initialized")
            profileLoadedState.value = true
            Log.d("NEVIS-CLIENT", "Nevis profile loaded")
        }
    }

    /**
     * The exception depends on connectivity at the time of the call. With a connection up it is
     * `ServiceUnavailableException`, otherwise `OfflineException`.
     */
    fun networkError(): AuthException.ConnectionException =
        if (connectivityProvider.connectivity().isConnected.value) {
            // isConnected.value is read once, when the error is built, so the choice reflects
            // connectivity at the failure rather than at the start of the operation.
            AuthException.ConnectionException.ServiceUnavailableException()
        } else {
            AuthException.ConnectionException.OfflineException()
        }

    /**
     * Does not check isInitialized itself, so callers do. An IllegalStateException from the SDK is
     * logged, passed to reportError and turned into null, so callers treat it like absent device
     * information. Other exceptions propagate.
     */
    fun getDeviceInformation(): NevisDeviceInformation? =
        try {
            // orElse(null) turns the SDK's empty optional into a Kotlin null.
            client.localData().deviceInformation().orElse(null)
        } catch (e: IllegalStateException) {
            Log.w("NEVIS-CLIENT", "Failed to read the Nevis device information: $e")
            reportError("Failed to read the Nevis device information", e)
            null
        }

    /**
     * Read on each access from the SDK's local store; an uninitialised client yields an empty list
     * rather than an error.
     */
    override val accounts: List<AccountInfo>
        get() {
            if (!isInitialized) {
                Log.d("NEVIS-CLIENT", "Nevis SDK not initialized, returning empty account list")
                return emptyList()
            }
            Log.d("NEVIS-CLIENT", "Loading Nevis accounts from local data")
            val accountInfos = client.localData().accounts()
            return accountInfos.map { NevisMappers.toAccountInfo(it) }.also {
                Log.d("NEVIS-CLIENT", "Loaded ${it.size} Nevis accounts")
            }
        }

    /**
     * Keeps only authenticators whose registration includes username and maps each one to an
     * AuthMethod. The first and fourth constructor arguments are always true here, since every
     * entry kept is registered.
     */
    override fun registeredAuthenticators(username: String): List<AuthMethod> {
        if (!isInitialized) {
            Log.d("NEVIS-CLIENT", "Nevis SDK not initialized, returning empty authenticators for account $username")
            return emptyList()
        }
        Log.d("NEVIS-CLIENT", "Loading registered authenticators for account $username")
        val authenticators = client.localData().authenticators()
        return authenticators
            .filter { it.registration().isRegistered(username) }
            .map {
                val supportedByHardware = it.isSupportedByHardware
                val supportedByOs = it.isSupportedByOs
                val type = AuthenticatorType.fromAaid(it.aaid())
                val userEnrollment = it.userEnrollment()
                // Only an Enrollment.Checker can report the sensor class; any other enrollment
                // kind yields false.
                val enrolledWithStrongSensor = if (userEnrollment is Enrollment.Checker) {
                    userEnrollment.isEnrolledWithClass2OrClass3Sensor
                } else {
                    false
                }
                AuthMethod(
                    true,
                    supportedByHardware,
                    supportedByOs,
                    true,
                    type,
                    enrolledWithStrongSensor,
                )
            }.also {
                Log.d("NEVIS-CLIENT", "Loaded ${it.size} registered authenticators for account $username")
            }
    }

    /**
     * Returns every locally known authenticator, each paired with the accounts registered to it.
     * An authenticator with no registrations still appears, with an empty account list.
     */
    override fun getAllAuthenticators(): List<AuthenticatorInfo> {
        if (!isInitialized) {
            Log.d("NEVIS-CLIENT", "Nevis SDK not initialized, returning empty authenticator list")
            return emptyList()
        }
        Log.d("NEVIS-CLIENT", "Loading all registered Nevis authenticators")
        val authenticators = client.localData().authenticators()
        return authenticators.map { authenticator ->
            val type = AuthenticatorType.fromAaid(authenticator.aaid())
            val accounts = authenticator.registration().registeredAccounts()
                .map { NevisMappers.toAccountInfo(it) }
            AuthenticatorInfo(type, accounts)
        }.also {
            Log.d("NEVIS-CLIENT", "Loaded ${it.size} Nevis authenticators")
        }
    }

    /**
     * Groups the device's id/username pairs by username, keeping ids in their original order. For
     * example, pairs (a1, alice), (a2, alice), (b1, bob) give {alice=[a1, a2], bob=[b1]}.
     */
    override fun getDispatchKeyIds(): Map<String, List<String>> {
        if (!isInitialized) {
            Log.d("NEVIS-CLIENT", "Nevis SDK not initialized, returning empty dispatch key IDs")
            return emptyMap()
        }
        Log.d("NEVIS-CLIENT", "Loading dispatch key IDs from local data")
        val deviceData = getDeviceInformation()
        val accountPairs = deviceData?.idUsernamePairs()
        // Null device information, including a read failure swallowed by getDeviceInformation,
        // gives an empty map.
        return if (accountPairs != null) {
            accountPairs.groupBy(
                keySelector = { it.username() }, valueTransform = { it.id() })
        } else {
            emptyMap()
        }.also {
            Log.d("NEVIS-CLIENT", "Loaded dispatch key IDs for ${it.size} accounts")
        }
    }

    /**
     * Null when not initialised, and also when device information is missing or could not be read.
     */
    override val deviceId: String?
        get() {
            if (!isInitialized) {
                Log.d("NEVIS-CLIENT", "Nevis SDK not initialized, device ID unavailable")
                return null
            }
            Log.d("NEVIS-CLIENT", "Loading Nevis device ID from local data")
            val info = getDeviceInformation()?.deviceId()
            Log.d("NEVIS-CLIENT", "Loaded Nevis device ID present=${info != null}")
            return info
        }

    /**
     * No isInitialized check; operation already carries the SDK registration builder. Every prompt
     * goes to callback through its own wrapper. Returns normally on success; on failure it throws
     * the mapped exception, with network errors split by networkError().
     */
    suspend fun register(
        operation: RegistrationOperation,
        displayName: String,
        callback: RegistrationCallback,
    ) {
        Log.d("NEVIS-CLIENT", "Starting registration for device '$displayName'")

        suspendCancellableCoroutine<Unit> { continuation ->
            val biometricVerifier = RegistrationCallbackWrapper(callback)
            // Class 2 sensors and the device passcode fallback are allowed, enrollment stays valid
            // when new OS biometrics are added, and StrongBox is not used.
            operation.registration
                .requestHeaders(requestHeaders)
                .deviceInformation(NevisDeviceInformation.builder().name(displayName).build())
                .authenticatorSelector(AuthenticatorSelectorImpl(callback))
                .biometricUserVerifier(biometricVerifier)
                .devicePasscodeUserVerifier(DevicePasscodeVerifier(callback))
                .fingerprintUserVerifier(FingerprintVerifier(callback))
                .passwordEnroller(RegistrationPasswordEnroller(callback))
                .pinEnroller(RegistrationPinEnroller(callback))
                .allowClass2Sensors(true)
                .allowDevicePasscodeAsFallback(true)
                .invalidateOnNewOsBiometrics(false)
                .allowStrongBox(false)
                .onSuccess { continuation.resume(Unit) }
                .onError { error ->
                    continuation.resumeWithException(
                        if (error is NevisError.NetworkError) networkError() else NevisMappers.toAuthException(error)
                    )
                }
                .execute()
        }
    }

    /**
     * Wires one instance of each prompter to callback and runs the operation's authentication,
     * returning the provider from the SDK's success callback. Only InAppOperation and
     * OutOfBandAuthOperation run; any other type fails with InternalErrorException. The suspended
     * parameter is not read here.
     */
    override suspend fun authenticate(
        operation: OperationRequest,
        callback: AuthenticationCallback,
        suspended: Boolean,
    ): AuthorizationResult {
        Log.d("NEVIS-CLIENT", "Starting ${operation::class.simpleName} authentication flow")
        // The verifiers are created once, before the flow, so that mapError can read the state
        // they record during it: the PIN lockout on pinVerifier and the cancel flag on
        // biometricVerifier.
        val authenticatorSelector = AuthenticationAuthenticatorSelector(callback)
        val accountSelector = AccountSelectorImpl(callback)
        val biometricVerifier = BiometricVerifier(callback)
        val devicePasscodeVerifier = AuthenticationDevicePasscodeVerifier(callback)
        val fingerprintVerifier = AuthenticationFingerprintVerifier(callback)
        val passwordVerifier = PasswordVerifier(callback)
        val pinVerifier = PinVerifier(callback)

        // A PIN lockout recorded by the PIN verifier takes precedence over the SDK error;
        // the SDK error codes are matched by their ordinal.
        fun mapError(error: NevisError): AuthException? {
            val pinLockedError = pinVerifier.pinLockedError
            if (pinLockedError != null) return pinLockedError
            if (error is NevisError.NetworkError) return networkError()
            return when (error.errorCode().ordinal) {
                // This code becomes Cancelled only when biometricVerifier recorded a cancel.
                // Otherwise it maps to null, which makes the caller cancel the coroutine instead
                // of throwing.
                3 -> if (biometricVerifier.cancelled) {
                    AuthException.Flow.Cancelled(
                        "CANCELLED",
                        "error_auth_canceled_title",
                        "error_auth_canceled_text",
                        "The user cancelled the operation",
                    )
                } else {
                    null
                }
                11 -> AuthException.Flow.Locked()
                13 -> AuthException.LoginException.PinBlockedException()
                else -> NevisMappers.toAuthException(error)
            }
        }

        val authorization = suspendCancellableCoroutine<AuthorizationProvider?> { continuation ->
            when (operation) {
                is InAppOperation -> {
                    Log.d("NEVIS-CLIENT", "Executing in-app authentication operation")
                    operation.authentication
                        .requestHeaders(requestHeaders)
                        .authenticatorSelector(authenticatorSelector)
                        .biometricUserVerifier(biometricVerifier)
                        .devicePasscodeUserVerifier(devicePasscodeVerifier)
                        .fingerprintUserVerifier(fingerprintVerifier)
                        .passwordUserVerifier(passwordVerifier)
                        .pinUserVerifier(pinVerifier)
                        .onSuccess { continuation.resume(it) }
                        .onError { error ->
                            val exception = mapError(error)
                            // A null mapping cancels the continuation, so the caller gets a
                            // CancellationException rather than an AuthException.
                            if (exception != null) continuation.resumeWithException(exception) else continuation.cancel()
                        }
                        .execute()
                }
                is OutOfBandAuthOperation -> {
                    Log.d("NEVIS-CLIENT", "Executing out-of-band authentication operation")
                    // Differs from the in-app branch only by adding the account selector, since an
                    // out-of-band request first has to pick an account.
                    operation.authentication
                        .requestHeaders(requestHeaders)
                        .accountSelector(accountSelector)
                        .authenticatorSelector(authenticatorSelector)
                        .biometricUserVerifier(biometricVerifier)
                        .devicePasscodeUserVerifier(devicePasscodeVerifier)
                        .fingerprintUserVerifier(fingerprintVerifier)
                        .passwordUserVerifier(passwordVerifier)
                        .pinUserVerifier(pinVerifier)
                        .onSuccess { continuation.resume(it) }
                        .onError { error ->
                            val exception = mapError(error)
                            if (exception != null) continuation.resumeWithException(exception) else continuation.cancel()
                        }
                        .execute()
                }
                else -> {
                    // Resumes at once, so the SDK is never called for other operation types.
                    continuation.resumeWithException(
                        AuthException.InternalException.InternalErrorException("Unknown Authentication Operation: $operation", null)
                    )
                }
            }
        }
        return AuthorizationResult(authorization!!)
    }

    /**
     * Returns silently when not initialised. Whatever the PinChanger callback returns is kept; if
     * the SDK then fails, that value is thrown in place of the SDK's own mapped error.
     */
    override suspend fun changePin(username: String, callback: PinChangeListener) {
        if (!isInitialized) {
            Log.d("NEVIS-CLIENT", "Nevis SDK is not initialized, skipping changePin")
            return
        }

        Log.d("NEVIS-CLIENT", "Starting PIN change for account $username")
        // Written from the SDK's callback and read in onError; each prompt overwrites it, so only
        // the value from the latest prompt counts.
        var pinChangeError: AuthException? = null
        val pinChanger = PinChanger { changeContext, handler ->
            pinChangeError = callback.onPinChange(changeContext, handler)
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            client.operations().pinChange()
                .username(username)
                .pinChanger(pinChanger)
                .onSuccess { continuation.resume(Unit) }
                .onError { error ->
                    continuation.resumeWithException(pinChangeError ?: NevisMappers.toAuthException(error))
                }
                .execute()
        }
    }

    /**
     * The PIN change of [username]: each prompt goes to [listener] with the handler that answers
     * it, the first asking for the PINs, a later one telling that the PIN given was rejected. A
     * locked PIN is not asked for: the change fails as blocked.
     */
    override suspend fun registerListener(username: String, listener: PinEventListener) =
        changePin(username) { changeContext, handler ->
            val status = changeContext.authenticatorProtectionStatus()
            // The handler is cancelled and a PinBlockedException returned, which changePin then
            // throws instead of the SDK's resulting error.
            if (status is ProtectionStatus.LockedOut) {
                handler.cancel()
                AuthException.LoginException.PinBlockedException()
            } else {
                val policy = pinPolicyOf(status)
                // The first prompt, with lastRejected false, sends PinChangePrompt. A retry after
                // a rejected PIN sends Error with PinRejected instead. Both carry the current
                // handler, so the listener answers the new prompt.
                val event = if (policy.lastRejected) {
                    AuthEvent.Error(null, AuthErrorReason.PinRejected)
                } else {
                    AuthEvent.PinChangePrompt(null, policy)
                }
                listener.onEvent(null, policy, handler, event)
                // Returning null clears any error recorded by an earlier prompt, so a later SDK
                // failure maps normally.
                null
            }
        }

    /**
     * Runs the operation of [request] with every prompt declined, so that the server learns that
     * the user will not go on; the failure this ends in is the expected outcome and is ignored.
     */
    override suspend fun reject(request: AuthRequest.Operation) {
        // Reuses the full authentication path, with a prompter that declines everything so the SDK
        // ends the operation.
        try {
            authenticate(request.operation, AuthenticationManager.cancellingPrompter, false)
        } catch (e: Throwable) {
            // Rethrows if the caller's own coroutine was cancelled, so real cancellation is not
            // swallowed with the expected failure; any other throwable is only logged.
            currentCoroutineContext().ensureActive()
            Log.d("NEVIS-CLIENT", "Rejected ${request.operation::class.simpleName} operation: $e")
        }
    }

    /**
     * Removes, on the server through the SDK, the registration matching username and the type's
     * AAID, using the default authorization provider; returns silently when not initialised.
     */
    override suspend fun deregister(
        username: String,
        authenticatorType: AuthenticatorType,
    ) {
        if (!isInitialized) {
            Log.d("NEVIS-CLIENT", "Nevis SDK is not initialized, skipping deregistration")
            return
        }

        Log.d("NEVIS-CLIENT", "Deregistering authenticator ${authenticatorType.name} for account $username")
        suspendCancellableCoroutine<Unit> { continuation ->
            client.operations().deregistration()
                .requestHeaders(requestHeaders)
                .username(username)
                .aaid(authenticatorType.toAaid())
                .authorizationProvider(AuthorizationProvider.Default.create())
                .onSuccess { continuation.resume(Unit) }
                .onError { error ->
                    continuation.resumeWithException(
                        if (error is NevisError.NetworkError) networkError() else NevisMappers.toAuthException(error)
                    )
                }
                .execute()
        }
    }

    /**
     * Removes the local authenticator data for username synchronously, without contacting the
     * server.
     */
    override fun deleteLocalAuthentication(username: String) {
        if (!isInitialized) {
            Log.d("NEVIS-CLIENT", "Nevis SDK not initialized, skipping force-remove for account $username")
            return
        }

        Log.d("NEVIS-CLIENT", "Force-removing Nevis account $username")
        client.localData().deleteAuthenticator(username)
        Log.d("NEVIS-CLIENT", "Force-removed Nevis account $username")
    }

    /**
     * Changes the device name on the server; returns silently when not initialised.
     */
    override suspend fun updateDeviceName(name: String) {
        if (!isInitialized) {
            Log.d("NEVIS-CLIENT", "Nevis SDK is not initialized, skipping updateDeviceName")
            return
        }

        Log.d("NEVIS-CLIENT", "Updating Nevis device name to '$name'")
        suspendCancellableCoroutine<Unit> { continuation ->
            client.operations().deviceInformationChange()
                .requestHeaders(requestHeaders)
                .name(name)
                .onSuccess { continuation.resume(Unit) }
                .onError { error ->
                    continuation.resumeWithException(
                        if (error is NevisError.NetworkError) networkError() else NevisMappers.toAuthException(error)
                    )
                }
                .execute()
        }
    }

    /**
     * Throws IllegalStateException through error() when not initialised. Missing payload data
     * becomes null, and the redeem URL is stored as a string. The SDK payload object is kept in
     * DecodedPayload so that executeOutOfBandOperation can run it.
     */
    override suspend fun decodeOutOfBandPayload(json: String): DecodedPayload {
        if (!isInitialized) {
            error("Nevis SDK not initialized")
        }
        Log.d("NEVIS-CLIENT", "Calling outOfBandPayloadDecode.execute with ${json.length} characters")
        val result = suspendCancellableCoroutine<NevisPayload> { continuation ->
            client.operations().outOfBandPayloadDecode().json(json)
                .onSuccess { continuation.resume(it) }
                .onError { error -> continuation.resumeWithException(NevisMappers.toAuthException(error)) }
                .execute()
        }
        val data: String? = result.data().orElse(null)
        val redeemUrl = result.redeemData().redeemUrl().toString()
        return DecodedPayload(result, data, redeemUrl)
    }

    /**
     * The SDK calls back with either a registration or an authentication. That result is wrapped
     * as RegistrationOperation or OutOfBandAuthOperation, for register() or authenticate() to run
     * next.
     */
    override suspend fun executeOutOfBandOperation(payload: DecodedPayload): OutOfBandResult {
        if (!isInitialized) {
            error("Nevis SDK not initialized")
        }
        Log.d("NEVIS-CLIENT", "Calling outOfBandOperation.execute")

        return suspendCancellableCoroutine<OutOfBandResult> { continuation ->
            client.operations().outOfBandOperation()
                .requestHeaders(requestHeaders)
                .payload(payload.payload)
                .onRegistration { continuation.resume(RegistrationOperation(it)) }
                .onAuthentication { continuation.resume(OutOfBandAuthOperation(it)) }
                .onError { error ->
                    continuation.resumeWithException(
                        if (error is NevisError.NetworkError) networkError() else NevisMappers.toAuthException(error)
                    )
                }
                .execute()
        }
    }

    /**
     * Hands the mismatches carried by actions to the SDK as a set, so duplicates are sent once.
     * The SDK answers only through onResult, so sync failures come back as returned entries rather
     * than thrown exceptions.
     */
    override suspend fun syncDeviceInformation(
        actions: List<DeviceInfoItem>,
    ): List<DeviceSyncError> {
        Log.d("NEVIS-CLIENT", "Calling deviceInformationSync with mismatches: $actions")
        val syncResult = suspendCancellableCoroutine<DeviceSyncResult> { continuation ->
            val builder = client.operations().deviceInformationSync()

            // Every `DeviceInfoItem` carries the SDK's mismatch that the check found.
            val mismatches = actions.map { item -> item.mismatch }

            builder.mismatches(mismatches.toSet())
                .onResult { continuation.resume(it) }
                .execute()
        }

        // Each SDK sync error is kept, carrying the original error.
        return syncResult.errors().map { error -> DeviceSyncError(error!!) }
    }

    /**
     * Reads device information anew on each access; false when not initialised or when the read
     * fails.
     */
    override val deviceInformationAvailable: Boolean
        get() = isInitialized && getDeviceInformation() != null

    /**
     * Throws IllegalStateException when not initialised. The SDK answers only through onResult, so
     * check failures arrive as entries of errors() instead of being thrown.
     */
    override suspend fun checkDeviceInformation(): DeviceInformationCheckResult {
        if (!isInitialized) {
            error("Nevis SDK not initialized")
        }
        Log.d("NEVIS-CLIENT", "Calling deviceInformationCheck")
        val extra = suspendCancellableCoroutine<DeviceCheckResult> { continuation ->
            client.operations().deviceInformationCheck()
                .onResult { continuation.resume(it) }
                .execute()
        }
        // Mismatches are wrapped as `DeviceInfoItem`, the same type `syncDeviceInformation` takes
        // and unwraps. A check result can therefore be passed straight to a sync.
        // A failed local key operation (the device's credentials are gone) means the device
        // information is missing. A registration the server lacks leaves the account orphaned on
        // the device; device information the server lacks for an account makes it outdated; every
        // other mismatch concerns the device as a whole.
        return DeviceInformationCheckResult(
            extra.errors().map { error ->
                if (error is ErrorApi.ErrorType) LinkInfo.Missing else LinkInfo.Other(error)
            }.toList(),
            extra.mismatches().map { mismatch ->
                when (mismatch) {
                    is AuthenticatorMismatch.MissingAuthenticatorInServer ->
                        DeviceInfoItem.Orphaned(AccountRef(mismatch.account().username()), mismatch)
                    is AuthenticatorMismatch.MissingDeviceInformationInServer ->
                        DeviceInfoItem.Outdated(AccountRef(mismatch.idUsernamePair().username()), mismatch)
                    else -> DeviceInfoItem.Unregistered(mismatch!!)
                }
            }
        )
    }

    /**
     * Only configures the SDK authentication builder for username with the request headers,
     * without running it. authenticate() executes it later and adds the prompters.
     */
    override fun createInAppOperation(username: String): InAppOperation {
        if (!isInitialized) {
            error("Nevis SDK not initialized")
        }

        Log.d("NEVIS-CLIENT", "Creating in-app authentication operation for account $username")
        return InAppOperation(
            client.operations()
                .authentication()
                .requestHeaders(requestHeaders)
                .username(username)
        )
    }
}
