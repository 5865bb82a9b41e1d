package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The native uniffi_runtime library as ServiceLoader loads and checks it. */
class UniffiRuntimeTest {
    @Test
    fun theRuntimeLoadsWithContractVersion26() {
        assertEquals(26, uniffiRuntimeLibrary!!.ffi_uniffi_runtime_uniffi_contract_version())
    }
}
