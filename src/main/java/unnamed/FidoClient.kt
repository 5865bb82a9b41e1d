package unnamed

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.nio.ByteBuffer

/** A credential the native FIDO client made. */
class FidoRegistration(val credentialId: ByteArray, val attestationObject: ByteArray)

/** An assertion the native FIDO client signed. */
class FidoAssertion(val credentialId: ByteArray, val authenticatorData: ByteArray, val signature: ByteArray)

/**
 * The native "fido" library's FidoClient over one [ECSigner] (the device key): makes the credential
 * and signs assertions with it. [aaguid] names the authenticator model (16 bytes).
 */
internal class FidoClient(signer: ECSigner, aaguid: ByteArray) {
    private val library = FidoNativeLibrary.getLibrary()
    private val errors = object : RustErrorHandler<RustCallException> {
        override fun lift(errorBuf: RustBuffer.ByValue) = RustCallException(RustBufferUtils.toMessage(errorBuf))
    }
    private val handle: Pointer = call { status ->
        library.uniffi_fido_kmp_fn_constructor_fidoclient_new(ECSignerCallbacks.lower(signer), lower(bytes(aaguid)), status)
    }

    /** The hash of the client data, as the authenticator signs it. */
    fun clientDataHash(clientDataJson: String, origin: String): ByteArray = lift(call { status ->
        library.uniffi_fido_kmp_fn_func_get_client_data_hash(lower(clientDataJson.toByteArray()), lower(origin.toByteArray()), status)
    }).let { readBytes(it) }

    fun register(clientDataHash: ByteArray, rpId: String): FidoRegistration {
        val result = lift(call { status ->
            library.uniffi_fido_kmp_fn_method_fidoclient_register(clone(), lower(bytes(clientDataHash)), lower(rpId.toByteArray()), status)
        })
        return FidoRegistration(readBytes(result), readBytes(result))
    }

    /** [userVerified] is set when the user has unlocked the key; [userVerification] "required" demands it. */
    fun authenticate(allowCredIds: List<ByteArray>, userVerified: Boolean, clientDataHash: ByteArray, rpId: String, userVerification: String?): FidoAssertion {
        val ids = ByteBuffer.allocate(4 + allowCredIds.sumOf { it.size + 4 }).putInt(allowCredIds.size)
        allowCredIds.forEach { ids.putInt(it.size).put(it) }
        val pin = byteArrayOf(1, if (userVerified) 1 else 0)
        val uv = userVerification?.toByteArray()?.let { ByteBuffer.allocate(5 + it.size).put(1).putInt(it.size).put(it).array() } ?: byteArrayOf(0)
        val result = lift(call { status ->
            library.uniffi_fido_kmp_fn_method_fidoclient_authenticate(
                clone(), lower(ids.array()), lower(pin), lower(bytes(clientDataHash)), lower(rpId.toByteArray()), lower(uv), status,
            )
        })
        return FidoAssertion(readBytes(result), readBytes(result), readBytes(result))
    }

    /** Each method call consumes one reference, so every call goes through a clone. */
    private fun clone(): Pointer = call { status -> library.uniffi_fido_kmp_fn_clone_fidoclient(handle, status) }

    private fun bytes(value: ByteArray): ByteArray = ByteBuffer.allocate(4 + value.size).putInt(value.size).put(value).array()

    private fun readBytes(buffer: ByteBuffer): ByteArray = ByteArray(buffer.getInt()).also { buffer.get(it) }

    private fun lower(value: ByteArray): RustBuffer.ByValue {
        val foreign = ForeignBytes.ByValue()
        foreign.len = value.size
        foreign.data = Memory(maxOf(value.size, 1).toLong()).apply { write(0, value, 0, value.size) }
        return call { status -> library.ffi_fido_kmp_rustbuffer_from_bytes(foreign, status) }
    }

    /** Copies a returned buffer and frees it. */
    private fun lift(buffer: RustBuffer.ByValue): ByteBuffer {
        val source = buffer.asByteBuffer()
        val copy = ByteArray(source?.remaining() ?: 0).also { source?.get(it) }
        call { status -> library.ffi_fido_kmp_rustbuffer_free(buffer, status) }
        return ByteBuffer.wrap(copy)
    }

    private fun <T> call(block: (RustCallStatus.ByReference) -> T): T {
        val status = RustCallStatus.ByReference()
        return block(status).also { checkRustCallStatus(errors, status) }
    }
}
