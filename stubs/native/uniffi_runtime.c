/*
 * Stands in for the native library "uniffi_runtime" (libuniffi_runtime.so) that unnamed/ServiceLoader.java
 * loads through JNA as UniffiRuntimeLibrary: it reports the UniFFI contract version the binding checks.
 */
#include <stdint.h>

int32_t ffi_uniffi_runtime_uniffi_contract_version(void) { return 26; }
