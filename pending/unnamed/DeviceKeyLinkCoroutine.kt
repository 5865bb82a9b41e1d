/*
 * Links the device key to the registered user while holding keyLock. If the stored state is not
 * already linked, it tries each of the device's methods in turn: request a challenge, build an
 * auth result from it, sign the descriptor content and submit the signed assertion. The loop stops
 * at the first method that succeeds or that the server reports as already linked. Other failures
 * are logged, reported and collected. keyRepository.finish receives the outcome before the result
 * is returned.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
internal suspend fun DeviceKeyController.tryLink(): LinkResult = keyLock.withLock {

    // When the stored state is already linked, the backend is never contacted, so Completed(false)
    // means nothing new was linked here.
    if (keyRepository.linkedState.await()) {
        return@withLock  LinkResult.Completed(false)
    }

    val userId = keyRepository.registrationState.await()
    val deviceId = deviceKey.getDeviceId()
    // A null device id ends the call with one error, and keyRepository.finish is not called.
    if (deviceId == null) {
        Log.w("DEVICE-KEY-CONTROLLER", "Not able to link accounts to device key as deviceId is empty")
        return LinkResult.Errors(listOf(DeviceKeyLinkDetailException("No device id")))
    }
    val errors = mutableListOf<DeviceKeyException>()
    val linkState = LinkState()
    // Stops at the first method that ends up linked; failed methods are collected and the next one is tried
    for (method in deviceKey.getMethods()) {
        // Each method gets its own linker, which shares the backend client.
        val linker = LinkApi(environment = backendApi.environment)
        try {
            //Get Challenge
            val challengeResult = linker.linkChallenge(userId, deviceId, method.device)
                .apply { onError { } }
                .getOrThrow()
            // The challenge is URL-safe Base64 whose padding may be present or missing, and the
            // decoded bytes are read as text.
            val challenge = Base64.UrlSafe.withPadding(Base64.PaddingOption.PRESENT_OPTIONAL)
                .decode(challengeResult.challenge)
                .decodeToString()

            //Create Auth
            val additionalData: String = deviceKey.authResult(challenge).additionalData
                ?: throw Exception("Device Linking Operation has no additionalData")

            //Get Descriptor to sign
            val descriptor = json.decodeFromString(LinkDescriptor.serializer(), additionalData)
            val linkChallenge = descriptor.content

            val signedAssertion: String =
                signAssertion(linkChallenge)

            //Send signed
            val response = linker.linkResult(signedAssertion)
                .apply { onError { } }
                .getOrThrow()
            // A reply that parses as ServerErrorModel with "device already linked" counts as
            // success. If parsing fails, the result is null and the reply is handled by the checks
            // below.
            val error = runCatching {
                json.decodeFromString(ServerErrorModel.serializer(), response.assertionResult)
            }.getOrNull()
            if (error != null) {
                if (error.errorDescription == "device already linked") {
                    linkState.linked = true
                    break
                }
            }
            // Any other reply whose text contains "error" throws, so the failure is recorded and
            // the next method is tried.
            if (response.assertionResult.contains("error")) {
                throw Exception("Failed to submit link challenge: ${response.assertionResult}")
            }
            linkState.linked = true
            break
        } catch (e: ServerErrorException) {
            if(e.error.errorDescription == "device already linked"){
                Log.d("DEVICE-KEY-CONTROLLER","Device is already linked")
                linkState.linked = true
                break
            } else {
                Log.e("DEVICE-KEY-CONTROLLER", "Failed to link account: ${e}")
                reportError("Failed to link account", e)
                errors.add(DeviceKeyLinkDetailException("Failed to link account: $e"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("DEVICE-KEY-CONTROLLER", "Failed to link account: ${e}")
            reportError("Failed to link account", e)
            errors.add(DeviceKeyLinkDetailException("Failed to link account: $e"))
        }

    }

    Log.d("DEVICE-KEY-CONTROLLER", "Device Key Linking result: ${linkState.linked}")
    // This runs with false when every method failed or when there were no methods.
    keyRepository.finish(linkState.linked)
    // For example, two methods that both throw give Errors with two entries, and an empty method
    // list gives None.
    return@withLock when {
        linkState.linked -> LinkResult.Completed(true)
        errors.isEmpty() -> LinkResult.None
        else -> LinkResult.Errors(errors)
    }
}
