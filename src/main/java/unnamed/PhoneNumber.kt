package unnamed

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.lang.ref.Cleaner
import java.nio.ByteBuffer

/** The number types of libphonenumber, in the order the native library numbers them (from 1). */
enum class PhoneNumberType {
    FIXED_LINE, MOBILE, FIXED_LINE_OR_MOBILE, TOLL_FREE, PREMIUM_RATE, SHARED_COST, VOIP,
    PERSONAL_NUMBER, PAGER, UAN, VOICEMAIL, UNKNOWN,
}

/** The output formats of libphonenumber, in the order the native library numbers them (from 1). */
enum class PhoneNumberFormat { E164, INTERNATIONAL, NATIONAL, RFC3966 }

/**
 * A phone number parsed by the native libphonenumber_kmp library. Each call hands the library a
 * clone of the object pointer, which the call consumes; the object itself is freed once unreachable.
 */
class PhoneNumber private constructor(private val pointer: Pointer) {

    init {
        val ptr = pointer
        cleaner.register(this) { call { phoneNumberLibrary.uniffi_libphonenumber_kmp_fn_free_phonenumber(ptr, it) } }
    }

    fun isValid(): Boolean =
        call { phoneNumberLibrary.uniffi_libphonenumber_kmp_fn_method_phonenumber_is_valid(clone(), it) }.toInt() != 0

    fun getType(): PhoneNumberType {
        val type = liftBytes(call { phoneNumberLibrary.uniffi_libphonenumber_kmp_fn_method_phonenumber_get_type(clone(), it) })
        return PhoneNumberType.entries[ByteBuffer.wrap(type).int - 1]
    }

    fun formatAs(formatter: PhoneNumberFormat): String {
        val variant = lower(ByteBuffer.allocate(4).putInt(formatter.ordinal + 1).array())
        return String(liftBytes(call {
            phoneNumberLibrary.uniffi_libphonenumber_kmp_fn_method_phonenumber_format_as(clone(), variant, it)
        }), Charsets.UTF_8)
    }

    fun getRegionCode(): String = String(liftBytes(call {
        phoneNumberLibrary.uniffi_libphonenumber_kmp_fn_method_phonenumber_get_region_code(clone(), it)
    }), Charsets.UTF_8)

    private fun clone(): Pointer = call { phoneNumberLibrary.uniffi_libphonenumber_kmp_fn_clone_phonenumber(pointer, it) }

    companion object {
        private val cleaner: Cleaner = Cleaner.create()

        private val errors = object : RustErrorHandler<RustCallException> {
            override fun lift(errorBuf: RustBuffer.ByValue) = RustCallException(RustBufferUtils.toMessage(errorBuf))
        }

        /** Parses a number given in international form; throws when it is not a phone number. */
        fun parse(input: String): PhoneNumber {
            val pointer = call {
                phoneNumberLibrary.uniffi_libphonenumber_kmp_fn_constructor_phonenumber_parse(lower(input.toByteArray()), it)
            }
            return PhoneNumber(pointer ?: throw IllegalArgumentException("Not a phone number: $input"))
        }

        private fun <T> call(block: (RustCallStatus) -> T): T {
            val status = RustCallStatus()
            val result = block(status)
            checkRustCallStatus(errors, status)
            return result
        }

        private fun lower(bytes: ByteArray): RustBuffer {
            val memory = Memory(maxOf(bytes.size, 1).toLong())
            memory.write(0, bytes, 0, bytes.size)
            val foreign = ForeignBytes()
            foreign.len = bytes.size
            foreign.data = memory
            // The call that takes the buffer frees it, so it is not read back afterwards.
            return call { phoneNumberLibrary.ffi_libphonenumber_kmp_rustbuffer_from_bytes(foreign, it) }.apply { autoRead = false }
        }

        private fun liftBytes(buffer: RustBuffer): ByteArray {
            val bytes = buffer.data?.getByteArray(0, buffer.len.toInt()) ?: ByteArray(0)
            buffer.autoRead = false
            call { phoneNumberLibrary.ffi_libphonenumber_kmp_rustbuffer_free(buffer, it) }
            return bytes
        }
    }
}
