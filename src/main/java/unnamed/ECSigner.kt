package unnamed

import com.sun.jna.Memory
import com.sun.jna.Pointer
import com.sun.jna.ptr.IntByReference
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** The key behind the native FIDO client: the native "fido" library calls it back to sign and attest. */
interface ECSigner {
    fun coseAlgorithm(): Int

    fun usageCount(): Int

    fun publicKeyX(): ByteArray

    fun publicKeyY(): ByteArray

    fun sign(increaseUsageCount: Boolean, message: ByteArray): ByteArray

    fun attest(challenge: ByteArray, unlockedDeviceRequired: ByteArray): Packet
}

/**
 * Hands Kotlin ECSigners to the native "fido" library as handles and answers its calls through the
 * callback table, registered once. The library frees a handle (uniffiFree) when it drops the signer.
 */
internal object ECSignerCallbacks {
    private val signers = ConcurrentHashMap<Long, ECSigner>()
    private val nextHandle = AtomicLong(1)
    private val library: FidoNativeLibrary by lazy {
        FidoNativeLibrary.getLibrary().also { it.uniffi_fido_kmp_fn_init_callback_vtable_ecsigner(vtable) }
    }

    /** The signer as the native library takes it (fidoclient_new's keyStore). */
    fun lower(signer: ECSigner): Pointer {
        library
        val handle = nextHandle.getAndIncrement()
        signers[handle] = signer
        return Pointer(handle)
    }

    private fun answer(handle: Long, status: RustCallStatus, block: (ECSigner) -> Unit) {
        try {
            block(signers.getValue(handle))
        } catch (e: Exception) {
            status.code = 2
            status.errorBuf = fromBytes(e.toString().toByteArray())
        }
    }

    private fun fromBytes(bytes: ByteArray): RustBuffer.ByValue {
        val foreign = ForeignBytes.ByValue()
        foreign.len = bytes.size
        foreign.data = Memory(maxOf(bytes.size, 1).toLong()).apply { write(0, bytes, 0, bytes.size) }
        val status = RustCallStatus.ByReference()
        return library.ffi_fido_kmp_rustbuffer_from_bytes(foreign, status).also { checkRustCallStatus(errors, status) }
    }

    /** A lowered bytes value: length, then the bytes. */
    private fun lowerBytes(out: ByteBuffer, bytes: ByteArray) {
        out.putInt(bytes.size)
        out.put(bytes)
    }

    private fun lowerBytes(bytes: ByteArray): RustBuffer.ByValue =
        fromBytes(ByteBuffer.allocate(bytes.size + 4).also { lowerBytes(it, bytes) }.array())

    private fun lowerPacket(packet: Packet): RustBuffer.ByValue {
        val size = when (packet) {
            is Packet.Empty -> 4
            is Packet.Chunks -> packet.chunks.sumOf { it.size + 4 } + 8
            is Packet.Bytes -> packet.bytes.size + 8
        }
        val out = ByteBuffer.allocate(size)
        when (packet) {
            is Packet.Empty -> out.putInt(1)
            is Packet.Chunks -> {
                out.putInt(2)
                out.putInt(packet.chunks.size)
                packet.chunks.forEach { lowerBytes(out, it) }
            }
            is Packet.Bytes -> {
                out.putInt(3)
                lowerBytes(out, packet.bytes)
            }
        }
        return fromBytes(out.array())
    }

    /** Reads a lowered bytes argument and frees its buffer. */
    private fun liftBytes(buffer: RustBuffer.ByValue): ByteArray {
        val bytes = buffer.asByteBuffer()!!.let { ByteArray(it.getInt()).also { array -> it.get(array) } }
        val status = RustCallStatus.ByReference()
        library.ffi_fido_kmp_rustbuffer_free(buffer, status)
        checkRustCallStatus(errors, status)
        return bytes
    }

    private val errors = object : RustErrorHandler<RustCallException> {
        override fun lift(errorBuf: RustBuffer.ByValue) = RustCallException(RustBufferUtils.toMessage(errorBuf))
    }

    private val vtable = UniffiVTableCallbackInterfaceECSigner(
        alg = object : UniffiVTableCallbackInterfaceECSigner.IntResult {
            override fun callback(uniffiHandle: Long, uniffiOutReturn: IntByReference, uniffiCallStatus: RustCallStatus) =
                answer(uniffiHandle, uniffiCallStatus) { uniffiOutReturn.value = it.coseAlgorithm() }
        },
        attest = object : UniffiVTableCallbackInterfaceECSigner.Attest {
            override fun callback(
                uniffiHandle: Long,
                clientDataHash: RustBuffer.ByValue,
                aaguid: RustBuffer.ByValue,
                uniffiOutReturn: RustBuffer,
                uniffiCallStatus: RustCallStatus,
            ) = answer(uniffiHandle, uniffiCallStatus) {
                uniffiOutReturn.fill(lowerPacket(it.attest(liftBytes(clientDataHash), liftBytes(aaguid))))
            }
        },
        pubX = object : UniffiVTableCallbackInterfaceECSigner.BytesResult {
            override fun callback(uniffiHandle: Long, uniffiOutReturn: RustBuffer, uniffiCallStatus: RustCallStatus) =
                answer(uniffiHandle, uniffiCallStatus) { uniffiOutReturn.fill(lowerBytes(it.publicKeyX())) }
        },
        pubY = object : UniffiVTableCallbackInterfaceECSigner.BytesResult {
            override fun callback(uniffiHandle: Long, uniffiOutReturn: RustBuffer, uniffiCallStatus: RustCallStatus) =
                answer(uniffiHandle, uniffiCallStatus) { uniffiOutReturn.fill(lowerBytes(it.publicKeyY())) }
        },
        sign = object : UniffiVTableCallbackInterfaceECSigner.Sign {
            override fun callback(
                uniffiHandle: Long,
                dataToSign: RustBuffer.ByValue,
                pinFlag: Byte,
                uniffiOutReturn: RustBuffer,
                uniffiCallStatus: RustCallStatus,
            ) = answer(uniffiHandle, uniffiCallStatus) {
                uniffiOutReturn.fill(lowerBytes(it.sign(pinFlag.toInt() != 0, liftBytes(dataToSign))))
            }
        },
        signCounter = object : UniffiVTableCallbackInterfaceECSigner.IntResult {
            override fun callback(uniffiHandle: Long, uniffiOutReturn: IntByReference, uniffiCallStatus: RustCallStatus) =
                answer(uniffiHandle, uniffiCallStatus) { uniffiOutReturn.value = it.usageCount() }
        },
        uniffiFree = object : UniffiVTableCallbackInterfaceECSigner.Free {
            override fun callback(handle: Long) {
                signers.remove(handle)
            }
        },
    )
}
