/*
 * Produces one of two values by kind: 0 gives the serializer of SerializablePayload, and any other
 * value loads the native runtime library through JNA.
 */
package unnamed;

import com.sun.jna.Native;
import kotlin.jvm.functions.Function0;

public final class ServiceLoader implements Function0 {
    public final int kind;

    public ServiceLoader(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SerializablePayload.Companion.serializer();
            default:
                String libraryName;
                synchronized (UniffiRuntimeKt.class) {
                    // A system property can name a different library, otherwise uniffi_runtime is
                    // used; the lookup holds the UniffiRuntimeKt class lock.
                    libraryName = System.getProperty("uniffi.component.uniffi_runtime.libraryOverride");
                    if (libraryName == null) {
                        libraryName = "uniffi_runtime";
                    }
                }
                UniffiRuntimeLibrary library = Native.load(libraryName, UniffiRuntimeLibrary.class);
                // The loaded library must report contract version 26; on mismatch StateErrors.fail
                // is called and null is returned if that call returns.
                if (26 != library.ffi_uniffi_runtime_uniffi_contract_version()) {
                    StateErrors.fail("UniFFI contract version mismatch: try cleaning and rebuilding your project");
                    library = null;
                }
                return library;
        }
    }
}
