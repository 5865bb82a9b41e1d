package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The registration's UAF step through the SDK: the backend's dispatch token is decoded as an
 * out-of-band payload, whose operation is the registration that the SDK runs with the PIN.
 */
internal class NevisRegistrationUaf(private val client: NevisAuthenticator) : RegistrationUaf {
    override suspend fun register(dispatchToken: String, pin: String, tokenTitle: String, deviceName: String): String {
        val payload = client.decodeOutOfBandPayload(dispatchToken)
        val operation = client.executeOutOfBandOperation(payload) as? RegistrationOperation
            ?: throw AuthException.InternalException.InternalErrorException("The dispatch token holds no registration", null)
        val callback = PinRegistrationCallback(pin)
        client.register(operation, deviceName, callback)
        return callback.authenticatorType
    }

    companion object {
        @JvmField
        val module: Module = module {
            single<RegistrationUaf> { NevisRegistrationUaf(get()) }
        }
    }
}
