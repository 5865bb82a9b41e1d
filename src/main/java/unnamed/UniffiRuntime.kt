package unnamed

import com.sun.jna.Library

/** JNA binding to the native "uniffi_runtime" library; ServiceLoader (kind 1) loads and checks it. */
interface UniffiRuntimeLibrary : Library {
    fun ffi_uniffi_runtime_uniffi_contract_version(): Int
}

/** The runtime library, loaded once; null when it reports another contract version. */
val uniffiRuntimeLibrary: UniffiRuntimeLibrary? by lazy { ServiceLoader(1).invoke() as UniffiRuntimeLibrary? }
