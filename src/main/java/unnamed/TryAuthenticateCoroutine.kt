/*
 * Runs one device-key authentication round while holding attestationLock. It reuses a valid cached
 * keyId, or else reads store values, gets a backend challenge, signs it with fidoClient, posts the
 * signature back, then saves the key info and refreshes deviceKeyState. Failures become
 * DeviceKeyError or network errors, except missing_key, which re-registers under registrationLock
 * and retries.
 */
package unnamed

import android.util.Log
import io.sentry.kotlin.multiplatform.SentryLevel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime

/**
 * Authenticates with the device key and caches the result until shortly before it expires. If the
 * backend reports the key as missing and [allowMissingKey] is set, the key is registered again and
 * authentication is retried once.
 *
 * @param isRetry Whether a still valid cached authentication should be ignored.
 */
internal class TryAuthenticateCoroutine(
        private val controller: DeviceKeyController,
        private val allowMissingKey: Boolean,
        private val isRetry: Boolean
) {

    @OptIn(ExperimentalTime::class)
    suspend operator fun invoke(
    ): String? {
        val pool = controller
        // The catch handler reads this after attestationLock is released, to detect whether
        // another caller replaced the key in between.
        var usedKeyAlias: String? = null
        try {
            return with(pool) {
                attestationLock.withLock {

                    val authenticationStateMaybe = deviceKeyState.value
                    // For example, a state expiring in five seconds returns its keyId at once
                    // unless isRetry forces a fresh round. A null state or a past expiry falls
                    // through.
                    if (authenticationStateMaybe != null &&
                            authenticationStateMaybe.expiresAt > Clock.System.now() && !isRetry) {
                        return authenticationStateMaybe.keyId
                    }
                    // Each first() suspends until the flow emits. filterNotNull makes the later
                    // two wait past null values, while accountId takes whatever is emitted first.
                    val accountId = deviceKeyStore.accountId.first()
                    val signingOptions = deviceKeyStore.signingOptions.filterNotNull().first()
                    val facetId = deviceKeyStore.facetId.filterNotNull().first()
                    usedKeyAlias = deviceKey.alias
                    val authRequestResponse = backendApi.authChallenge(
                                    accountId,
                            )
                    authRequestResponse.onFailure { }

                    val request = authRequestResponse.structure

                    Log.d("DEVICE-KEY-CONTROLLER", "Authentication Request: $request")
                    val response = fidoClient.sign(
                        request.challenge,
                        request.policy,
                        facetId,
                        baseUrl,
                        signingOptions)
                    Log.d("DEVICE-KEY-CONTROLLER", "Sending Response: $response")

                    val authenticationStateResponse = backendApi.authResponse(response)
                    authenticationStateResponse.onFailure { }

                    val authenticationState = authenticationStateResponse.structure

                    // The key info is saved before the state is cached. An expiresIn of 300 gives
                    // an expiry 290 seconds from now, and an expiresIn of 10 or less gives an
                    // expiry already passed.
                    deviceKeyStore.storeKeyInfo(KeyInfo(deviceKey.alias, deviceKey.version))
                    // The cached state is treated as expired ten seconds before the backend's expiry
                    pool.deviceKeyState.value = WrapperState(
                            authenticationState.keyId,
                            Clock.System.now() + (authenticationState.expiresIn - 10).seconds)
                    authenticationState.keyId
                }
            }
        } catch (exception: CancellationException) {
            // It is rethrown unchanged so that cancellation is not wrapped as an authentication
            // error by the generic handler below.
            throw exception
        } catch (exception: NetworkException) {
            Log.w("DEVICE-KEY-CONTROLLER", "Failed to authenticate using the device key due to network error: $exception")
            throw NetworkErrors.create(exception, NetworkErrorKind.Other)
        } catch (exception: BackendException) {
            // Only an ErrorResponse with code missing_key, when allowMissingKey is set, goes on to
            // re-registration. Every other backend error is wrapped and thrown.
            if (exception !is BackendException.ErrorResponse || exception.error.code != "missing_key" || !allowMissingKey) {
                Log.e("DEVICE-KEY-CONTROLLER", "Failed to authenticate using the device key due to backend error: $exception")
                throw DeviceKeyError.Authentication.DeviceKeyAuthException(exception)
            }
            Log.w("DEVICE-KEY-CONTROLLER", "Failed to authenticate using the device key because key is missing")
            ErrorReporter.report(
                    "Failed to authenticate using the device key because key is missing",
                    exception,
                    SentryLevel.WARNING,
                )
            // This lock serializes re-registration so that concurrent callers hitting missing_key
            // don't each register a key.
            return pool.registrationLock.withLock {
                // Another caller may have replaced the key meanwhile; then only authenticate again
                if (pool.deviceKey.alias != usedKeyAlias) {
                    return@withLock pool.tryAuthenticate(false)
                }
                val result = pool.registerDeviceKey()
                // The result is published before a Failure is thrown, so observers of
                // registrationState also see failures.
                pool.registrationState.value = result
                when (result) {
                    is DeviceKeyRegistrationResult.Failure ->
                        throw DeviceKeyError.Authentication.RegistrationException(result.exception)
                    // The retry passes allowMissingKey false and isRetry true. It therefore
                    // ignores the cache, and a second missing_key error is thrown instead of
                    // looping.
                    DeviceKeyRegistrationResult.Success ->
                        withContext(Dispatchers.IO) { TryAuthenticateCoroutine(pool, false, true)() }
                }
            }
        } catch (exception: Exception) {
            // Exceptions thrown inside the catch blocks above are not caught here. Only other
            // failures from the try body reach this handler.
            Log.e("DEVICE-KEY-CONTROLLER", "Failed to authenticate using the device key due to unknown error: $exception")
            ErrorReporter.report(
                    "Failed to authenticate using the device key due to unknown error",
                    exception,
                )
            throw DeviceKeyError.Authentication.DeviceKeyAuthException(exception)
        }
    }
}
