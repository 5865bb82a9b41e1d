package unnamed

import com.sun.jna.Callback
import com.sun.jna.Structure
import com.sun.jna.ptr.IntByReference

/**
 * The callback table through which the native "fido" library calls a Kotlin ECSigner, registered
 * with uniffi_fido_kmp_fn_init_callback_vtable_ecsigner. The library keeps the pointer, so the
 * table must stay reachable for as long as the library is used. Each entry gets the signer's
 * handle, writes its result to the out-parameter and its failure to the call status; buffers it
 * receives are its to free, and buffers it returns come from ffi_fido_kmp_rustbuffer_alloc.
 */
@Structure.FieldOrder("alg", "attest", "pubX", "pubY", "sign", "signCounter", "uniffiFree")
open class UniffiVTableCallbackInterfaceECSigner(
    @JvmField var alg: IntResult? = null,
    @JvmField var attest: Attest? = null,
    @JvmField var pubX: BytesResult? = null,
    @JvmField var pubY: BytesResult? = null,
    @JvmField var sign: Sign? = null,
    @JvmField var signCounter: IntResult? = null,
    @JvmField var uniffiFree: Free? = null,
) : Structure() {

    interface IntResult : Callback {
        fun callback(uniffiHandle: Long, uniffiOutReturn: IntByReference, uniffiCallStatus: RustCallStatus)
    }

    interface BytesResult : Callback {
        fun callback(uniffiHandle: Long, uniffiOutReturn: RustBuffer, uniffiCallStatus: RustCallStatus)
    }

    interface Attest : Callback {
        fun callback(
            uniffiHandle: Long,
            clientDataHash: RustBuffer.ByValue,
            aaguid: RustBuffer.ByValue,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: RustCallStatus,
        )
    }

    interface Sign : Callback {
        fun callback(
            uniffiHandle: Long,
            dataToSign: RustBuffer.ByValue,
            pinFlag: Byte,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: RustCallStatus,
        )
    }

    interface Free : Callback {
        fun callback(handle: Long)
    }
}
