/*
 * Declares the native entry points of the phonenumber library for JNA, which binds each method of
 * a Library interface to the native function of the same name when Native.load maps it. The
 * checksum functions and the contract version take no arguments and return plain numbers. The
 * phone number functions take an object Pointer first and a RustCallStatus last. The rustbuffer
 * functions take or return RustBuffer values. The rust_future functions come in poll, cancel, free
 * and complete sets, one set per result type. getInstance loads the library on first use and
 * returns that same instance afterwards.
 */
package unnamed

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * Interface for the [libphonenumber_kmp]'s foreign function bindings
 *
 * This can be used to call the FFI functions directly if needed
 */
internal interface LibPhoneNumberBindings: Library {
    /**
     * Each checksum function takes no arguments and returns a 16-bit Short; there is one for the
     * constructor and one for each of the four phone number methods.
     */
    fun uniffi_libphonenumber_kmp_checksum_constructor_phonenumber_parse(
    ): Short
    fun uniffi_libphonenumber_kmp_checksum_method_phonenumber_format_as(
    ): Short
    fun uniffi_libphonenumber_kmp_checksum_method_phonenumber_get_region_code(
    ): Short
    fun uniffi_libphonenumber_kmp_checksum_method_phonenumber_get_type(
    ): Short
    fun uniffi_libphonenumber_kmp_checksum_method_phonenumber_is_valid(
    ): Short
    /**
     * Clone takes a nullable pointer but declares a non-null Pointer result.
     */
    fun uniffi_libphonenumber_kmp_fn_clone_phonenumber(`ptr`: Pointer?,
    uniffi_out_err: RustCallStatus, 
    ): Pointer
    /**
     * The constructor receives its input as a RustBuffer and returns Pointer?, which matches the
     * nullable ptr parameter that clone, free and every method accept.
     */
    fun uniffi_libphonenumber_kmp_fn_constructor_phonenumber_parse(`input`: RustBuffer, uniffi_out_err: RustCallStatus, 
    ): Pointer?
    fun uniffi_libphonenumber_kmp_fn_free_phonenumber(`ptr`: Pointer?,
    uniffi_out_err: RustCallStatus, 
    ): Unit
    /**
     * format_as is the only method with an extra argument, a RustBuffer formatter, between the
     * pointer and the status.
     */
    fun uniffi_libphonenumber_kmp_fn_method_phonenumber_format_as(`ptr`: Pointer?,`formatter`: RustBuffer,
    uniffi_out_err: RustCallStatus, 
    ): RustBuffer
    fun uniffi_libphonenumber_kmp_fn_method_phonenumber_get_region_code(`ptr`: Pointer?,
    uniffi_out_err: RustCallStatus, 
    ): RustBuffer
    fun uniffi_libphonenumber_kmp_fn_method_phonenumber_get_type(`ptr`: Pointer?,
    uniffi_out_err: RustCallStatus, 
    ): RustBuffer
    /**
     * The result is a raw Byte; no Boolean conversion happens at this layer.
     */
    fun uniffi_libphonenumber_kmp_fn_method_phonenumber_is_valid(`ptr`: Pointer?,
    uniffi_out_err: RustCallStatus, 
    ): Byte
    fun ffi_libphonenumber_kmp_uniffi_contract_version(

    ): Int
    /**
     * alloc and reserve take their sizes as Long, the JVM's 64-bit integer, and each rustbuffer
     * function has a trailing RustCallStatus.
     */
    fun ffi_libphonenumber_kmp_rustbuffer_alloc(`size`: Long,uniffi_out_err: RustCallStatus, 
    ): RustBuffer
    fun ffi_libphonenumber_kmp_rustbuffer_from_bytes(`bytes`: ForeignBytes,uniffi_out_err: RustCallStatus, 
    ): RustBuffer
    fun ffi_libphonenumber_kmp_rustbuffer_free(`buf`: RustBuffer,uniffi_out_err: RustCallStatus, 
    ): Unit
    fun ffi_libphonenumber_kmp_rustbuffer_reserve(`buf`: RustBuffer,`additional`: Long,uniffi_out_err: RustCallStatus, 
    ): RustBuffer
    /**
     * Each rust_future set is keyed by the same Long handle; poll also takes an untyped callback
     * and a Long callbackData, and only complete takes a RustCallStatus.
     */
    fun ffi_libphonenumber_kmp_rust_future_poll_u8(`handle`: Long,
    `callback`: Any,`callbackData`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_cancel_u8(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_free_u8(`handle`: Long,
    ): Unit
    /**
     * JVM integers are signed, so unsigned results share the signed type of the same width (u16 as
     * Short, u32 as Int, u64 as Long) and values above the signed maximum read as negative: a u8
     * of 200 arrives as -56.
     */
    fun ffi_libphonenumber_kmp_rust_future_complete_u8(`handle`: Long,
    uniffi_out_err: RustCallStatus, 
    ): Byte
    fun ffi_libphonenumber_kmp_rust_future_poll_i8(`handle`: Long,
    `callback`: Any,`callbackData`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_cancel_i8(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_free_i8(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_complete_i8(`handle`: Long,
    uniffi_out_err: RustCallStatus, 
    ): Byte
    fun ffi_libphonenumber_kmp_rust_future_poll_u16(`handle`: Long,
    `callback`: Any,`callbackData`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_cancel_u16(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_free_u16(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_complete_u16(`handle`: Long,
    uniffi_out_err: RustCallStatus, 
    ): Short
    fun ffi_libphonenumber_kmp_rust_future_poll_i16(`handle`: Long,
    `callback`: Any,`callbackData`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_cancel_i16(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_free_i16(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_complete_i16(`handle`: Long,
    uniffi_out_err: RustCallStatus, 
    ): Short
    fun ffi_libphonenumber_kmp_rust_future_poll_u32(`handle`: Long,
    `callback`: Any,`callbackData`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_cancel_u32(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_free_u32(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_complete_u32(`handle`: Long,
    uniffi_out_err: RustCallStatus, 
    ): Int
    fun ffi_libphonenumber_kmp_rust_future_poll_i32(`handle`: Long,
    `callback`: Any,`callbackData`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_cancel_i32(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_free_i32(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_complete_i32(`handle`: Long,
    uniffi_out_err: RustCallStatus, 
    ): Int
    fun ffi_libphonenumber_kmp_rust_future_poll_u64(`handle`: Long,
    `callback`: Any,`callbackData`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_cancel_u64(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_free_u64(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_complete_u64(`handle`: Long,
    uniffi_out_err: RustCallStatus, 
    ): Long
    fun ffi_libphonenumber_kmp_rust_future_poll_i64(`handle`: Long,
    `callback`: Any,`callbackData`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_cancel_i64(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_free_i64(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_complete_i64(`handle`: Long,
    uniffi_out_err: RustCallStatus, 
    ): Long
    fun ffi_libphonenumber_kmp_rust_future_poll_f32(`handle`: Long,
    `callback`: Any,`callbackData`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_cancel_f32(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_free_f32(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_complete_f32(`handle`: Long,
    uniffi_out_err: RustCallStatus, 
    ): Float
    fun ffi_libphonenumber_kmp_rust_future_poll_f64(`handle`: Long,
    `callback`: Any,`callbackData`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_cancel_f64(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_free_f64(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_complete_f64(`handle`: Long,
    uniffi_out_err: RustCallStatus, 
    ): Double
    fun ffi_libphonenumber_kmp_rust_future_poll_pointer(`handle`: Long,
    `callback`: Any,`callbackData`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_cancel_pointer(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_free_pointer(`handle`: Long,
    ): Unit
    /**
     * The pointer variant is the only complete function with a nullable result.
     */
    fun ffi_libphonenumber_kmp_rust_future_complete_pointer(`handle`: Long,
    uniffi_out_err: RustCallStatus, 
    ): Pointer?
    fun ffi_libphonenumber_kmp_rust_future_poll_rust_buffer(`handle`: Long,
    `callback`: Any,`callbackData`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_cancel_rust_buffer(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_free_rust_buffer(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_complete_rust_buffer(`handle`: Long,
    uniffi_out_err: RustCallStatus, 
    ): RustBuffer
    fun ffi_libphonenumber_kmp_rust_future_poll_void(`handle`: Long,
    `callback`: Any,`callbackData`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_cancel_void(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_free_void(`handle`: Long,
    ): Unit
    fun ffi_libphonenumber_kmp_rust_future_complete_void(`handle`: Long,
    uniffi_out_err: RustCallStatus, 
    ): Unit
    
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so Native.load runs once, on the first
         * getInstance call; if it throws, the exception propagates and the next call tries again.
         */
        private val instanceLazy = lazy {
            val libName = "phonenumber"
            Native.load(libName, LibPhoneNumberBindings::class.java)
        }
        private val fallbackLazy = lazy {
            Native.load("phonenumber", LibPhoneNumberBindings::class.java)
        }
        /**
         * Gets the native library instance
         */
        fun getInstance(): LibPhoneNumberBindings = instanceLazy.value
    }
}
