/*
 * Declares the JNA binding to the native library named fido, loaded lazily on first access through
 * getLibrary. JNA maps each method to the exported symbol of the same name, so names and parameter
 * types must match the native exports exactly. The calls follow the UniFFI layout: checksums and a
 * contract version, object handles, functions exchanging RustBuffer values with errors in a
 * RustCallStatus out-parameter, buffer management, and futures per return type.
 */
package unnamed

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

internal interface FidoNativeLibrary : Library {
    
    companion object {
        /**
         * Native.load runs inside lazy, so a missing library fails on the first read of value
         * instead of at class load; the default lazy mode is synchronized, so concurrent first
         * reads load once.
         */
        val libraryLazy: Lazy<FidoNativeLibrary> = lazy {
            Native.load("fido", FidoNativeLibrary::class.java)
        }
        
        /**
         * A separate Lazy for the same library name, loaded only when its own value is read.
         */
        val fallbackLazy: Lazy<FidoNativeLibrary> = lazy {
            Native.load("fido", FidoNativeLibrary::class.java)
        }

        /**
         * Each call returns the one instance held by libraryLazy.
         */
        fun getLibrary(): FidoNativeLibrary = libraryLazy.value
    }

    /**
     * Each checksum getter returns a 16-bit value for one exported constructor, function or
     * method; under the UniFFI contract the caller compares it with the value these bindings
     * expect, to detect a native build with a different interface.
     */
    fun uniffi_fido_kmp_checksum_constructor_fidoclient_new(): Short

    fun uniffi_fido_kmp_checksum_func_der_to_raw(): Short

    fun uniffi_fido_kmp_checksum_func_ec_public_jwk(): Short

    fun uniffi_fido_kmp_checksum_func_get_client_data_hash(): Short

    fun uniffi_fido_kmp_checksum_func_sha256_hash(): Short

    fun uniffi_fido_kmp_checksum_method_ecsigner_alg(): Short

    fun uniffi_fido_kmp_checksum_method_ecsigner_attest(): Short

    fun uniffi_fido_kmp_checksum_method_ecsigner_pub_x(): Short

    fun uniffi_fido_kmp_checksum_method_ecsigner_pub_y(): Short

    fun uniffi_fido_kmp_checksum_method_ecsigner_sign(): Short

    fun uniffi_fido_kmp_checksum_method_ecsigner_sign_counter(): Short

    fun uniffi_fido_kmp_checksum_method_fidoclient_authenticate(): Short

    fun uniffi_fido_kmp_checksum_method_fidoclient_register(): Short

    /**
     * Clone takes an object handle and returns a pointer to another reference to the same native
     * object; each pointer from a clone or constructor is released once with the matching free
     * function.
     */
    fun uniffi_fido_kmp_fn_clone_ecsigner(`handle`: Pointer,uniffi_out_err: RustCallStatus.ByReference, ): Pointer

    fun uniffi_fido_kmp_fn_clone_fidoclient(`handle`: Pointer,uniffi_out_err: RustCallStatus.ByReference, ): Pointer

    /**
     * Builds a client from a key store handle and a serialised config buffer; failure is reported
     * through the status out-parameter.
     */
    fun uniffi_fido_kmp_fn_constructor_fidoclient_new(`keyStore`: Pointer,
    `config`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus.ByReference, ): Pointer

    fun uniffi_fido_kmp_fn_free_ecsigner(`handle`: Pointer,uniffi_out_err: RustCallStatus.ByReference, ): Unit

    fun uniffi_fido_kmp_fn_free_fidoclient(`handle`: Pointer,uniffi_out_err: RustCallStatus.ByReference, ): Unit

    /**
     * Arguments and results pass as RustBuffer.ByValue, a struct copied by value; under UniFFI the
     * returned buffer belongs to the caller, who releases it with ffi_fido_kmp_rustbuffer_free.
     */
    fun uniffi_fido_kmp_fn_func_der_to_raw(`der`: RustBuffer.ByValue,
    uniffi_out_err: RustCallStatus.ByReference, ): RustBuffer.ByValue

    fun uniffi_fido_kmp_fn_func_ec_public_jwk(`x`: RustBuffer.ByValue,
    `y`: RustBuffer.ByValue,
    uniffi_out_err: RustCallStatus.ByReference, ): RustBuffer.ByValue

    fun uniffi_fido_kmp_fn_func_get_client_data_hash(`clientDataJson`: RustBuffer.ByValue,
    `origin`: RustBuffer.ByValue,
    uniffi_out_err: RustCallStatus.ByReference, ): RustBuffer.ByValue

    fun uniffi_fido_kmp_fn_func_sha256_hash(`input`: RustBuffer.ByValue,
    uniffi_out_err: RustCallStatus.ByReference, ): RustBuffer.ByValue

    /**
     * Registers a struct of callbacks so native code can call an ECSigner implemented on this
     * side; unlike the other calls it takes no status out-parameter.
     */
    fun uniffi_fido_kmp_fn_init_callback_vtable_ecsigner(`vtable`: UniffiVTableCallbackInterfaceECSigner,
    ): Unit

    /**
     * Method calls take the object pointer first; alg and sign_counter return a plain Int, the
     * other ECSigner methods return buffers.
     */
    fun uniffi_fido_kmp_fn_method_ecsigner_alg(`ptr`: Pointer,uniffi_out_err: RustCallStatus.ByReference, ): Int

    fun uniffi_fido_kmp_fn_method_ecsigner_attest(`ptr`: Pointer,
    `clientDataHash`: RustBuffer.ByValue,
    `aaguid`: RustBuffer.ByValue,
    uniffi_out_err: RustCallStatus.ByReference, ): RustBuffer.ByValue

    fun uniffi_fido_kmp_fn_method_ecsigner_pub_x(`ptr`: Pointer,uniffi_out_err: RustCallStatus.ByReference, ): RustBuffer.ByValue

    fun uniffi_fido_kmp_fn_method_ecsigner_pub_y(`ptr`: Pointer,uniffi_out_err: RustCallStatus.ByReference, ): RustBuffer.ByValue

    /**
     * pinFlag is a single Byte here but a RustBuffer in authenticate, so each is lowered
     * differently.
     */
    fun uniffi_fido_kmp_fn_method_ecsigner_sign(`ptr`: Pointer,
    `dataToSign`: RustBuffer.ByValue,
    `pinFlag`: Byte,
    uniffi_out_err: RustCallStatus.ByReference, ): RustBuffer.ByValue

    fun uniffi_fido_kmp_fn_method_ecsigner_sign_counter(`ptr`: Pointer,uniffi_out_err: RustCallStatus.ByReference, ): Int

    fun uniffi_fido_kmp_fn_method_fidoclient_authenticate(`ptr`: Pointer,
    `allowCredIds`: RustBuffer.ByValue,
    `pinFlag`: RustBuffer.ByValue,
    `clientDataHash`: RustBuffer.ByValue,
    `rpId`: RustBuffer.ByValue,
    `userVerification`: RustBuffer.ByValue,
    uniffi_out_err: RustCallStatus.ByReference, ): RustBuffer.ByValue

    fun uniffi_fido_kmp_fn_method_fidoclient_register(`ptr`: Pointer,
    `clientDataHash`: RustBuffer.ByValue,
    `rpId`: RustBuffer.ByValue,
    uniffi_out_err: RustCallStatus.ByReference, ): RustBuffer.ByValue

    /**
     * alloc returns a buffer of size bytes and from_bytes copies the memory described by
     * ForeignBytes.
     */
    fun ffi_fido_kmp_rustbuffer_alloc(`size`: Long,
    uniffi_out_err: RustCallStatus.ByReference, ): RustBuffer.ByValue

    fun ffi_fido_kmp_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,
    uniffi_out_err: RustCallStatus.ByReference, ): RustBuffer.ByValue

    fun ffi_fido_kmp_rustbuffer_free(`buf`: RustBuffer.ByValue,
    uniffi_out_err: RustCallStatus.ByReference, ): Unit

    /**
     * The buffer returned by reserve, with room for additional more bytes, takes the place of the
     * one passed in.
     */
    fun ffi_fido_kmp_rustbuffer_reserve(`buf`: RustBuffer.ByValue,
    `additional`: Long,
    uniffi_out_err: RustCallStatus.ByReference, ): RustBuffer.ByValue

    /**
     * Each return type has the same four calls: poll registers callback with callbackData to run
     * when the future behind handle can progress, complete reads the result and reports errors
     * through the status out-parameter, cancel requests cancellation, and free releases the
     * future.
     */
    fun ffi_fido_kmp_rust_future_poll_u8(`handle`: Long,
    `callback`: Any,
    `callbackData`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_cancel_u8(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_free_u8(`handle`: Long,
    ): Unit

    /**
     * JNA has no unsigned types, so u8 results arrive as a Byte of the same width: a native 200
     * reads as -56 until converted back.
     */
    fun ffi_fido_kmp_rust_future_complete_u8(`handle`: Long,
    uniffi_out_err: RustCallStatus.ByReference, ): Byte

    fun ffi_fido_kmp_rust_future_poll_i8(`handle`: Long,
    `callback`: Any,
    `callbackData`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_cancel_i8(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_free_i8(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_complete_i8(`handle`: Long,
    uniffi_out_err: RustCallStatus.ByReference, ): Byte

    fun ffi_fido_kmp_rust_future_poll_u16(`handle`: Long,
    `callback`: Any,
    `callbackData`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_cancel_u16(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_free_u16(`handle`: Long,
    ): Unit

    /**
     * u16 results arrive as Short, so values above 32767 read as negative.
     */
    fun ffi_fido_kmp_rust_future_complete_u16(`handle`: Long,
    uniffi_out_err: RustCallStatus.ByReference, ): Short

    fun ffi_fido_kmp_rust_future_poll_i16(`handle`: Long,
    `callback`: Any,
    `callbackData`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_cancel_i16(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_free_i16(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_complete_i16(`handle`: Long,
    uniffi_out_err: RustCallStatus.ByReference, ): Short

    fun ffi_fido_kmp_rust_future_poll_u32(`handle`: Long,
    `callback`: Any,
    `callbackData`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_cancel_u32(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_free_u32(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_complete_u32(`handle`: Long,
    uniffi_out_err: RustCallStatus.ByReference, ): Int

    fun ffi_fido_kmp_rust_future_poll_i32(`handle`: Long,
    `callback`: Any,
    `callbackData`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_cancel_i32(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_free_i32(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_complete_i32(`handle`: Long,
    uniffi_out_err: RustCallStatus.ByReference, ): Int

    fun ffi_fido_kmp_rust_future_poll_u64(`handle`: Long,
    `callback`: Any,
    `callbackData`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_cancel_u64(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_free_u64(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_complete_u64(`handle`: Long,
    uniffi_out_err: RustCallStatus.ByReference, ): Long

    fun ffi_fido_kmp_rust_future_poll_i64(`handle`: Long,
    `callback`: Any,
    `callbackData`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_cancel_i64(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_free_i64(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_complete_i64(`handle`: Long,
    uniffi_out_err: RustCallStatus.ByReference, ): Long

    fun ffi_fido_kmp_rust_future_poll_f32(`handle`: Long,
    `callback`: Any,
    `callbackData`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_cancel_f32(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_free_f32(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_complete_f32(`handle`: Long,
    uniffi_out_err: RustCallStatus.ByReference, ): Float

    fun ffi_fido_kmp_rust_future_poll_f64(`handle`: Long,
    `callback`: Any,
    `callbackData`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_cancel_f64(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_free_f64(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_complete_f64(`handle`: Long,
    uniffi_out_err: RustCallStatus.ByReference, ): Double

    fun ffi_fido_kmp_rust_future_poll_pointer(`handle`: Long,
    `callback`: Any,
    `callbackData`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_cancel_pointer(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_free_pointer(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_complete_pointer(`handle`: Long,
    uniffi_out_err: RustCallStatus.ByReference, ): Pointer

    fun ffi_fido_kmp_rust_future_poll_rust_buffer(`handle`: Long,
    `callback`: Any,
    `callbackData`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_cancel_rust_buffer(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_free_rust_buffer(`handle`: Long,
    ): Unit

    /**
     * A completed RustBuffer belongs to the caller like any other returned buffer.
     */
    fun ffi_fido_kmp_rust_future_complete_rust_buffer(`handle`: Long,
    uniffi_out_err: RustCallStatus.ByReference, ): RustBuffer.ByValue

    fun ffi_fido_kmp_rust_future_poll_void(`handle`: Long,
    `callback`: Any,
    `callbackData`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_cancel_void(`handle`: Long,
    ): Unit

    fun ffi_fido_kmp_rust_future_free_void(`handle`: Long,
    ): Unit

    /**
     * Void futures complete with Unit, so only the status out-parameter shows a failure.
     */
    fun ffi_fido_kmp_rust_future_complete_void(`handle`: Long,
    uniffi_out_err: RustCallStatus.ByReference, ): Unit

    /**
     * Returns the scaffolding contract version; under UniFFI the bindings compare it with the
     * version they were generated for before other calls.
     */
    fun ffi_fido_kmp_uniffi_contract_version(): Int

}
