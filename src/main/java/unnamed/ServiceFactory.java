/*
 * Builds one of three services picked by kind. kind 0 gives an enum serializer for Gender, kind 1
 * gives a new z47, and any other kind loads the native phone-number library through JNA and checks
 * it before returning its bindings. Nothing is cached, so each call repeats the work for its kind.
 */
package unnamed;

import com.sun.jna.Library;
import com.sun.jna.Native;
import kotlin.jvm.functions.Function0;

public final class ServiceFactory implements Function0 {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        LibPhoneNumberBindings libPhoneNumberBindings;
        switch (this.kind) {
            case 0:
                Gender[] values = Gender.values();
                // The serializer is given the enum's fully qualified serial name and all its
                // values, and a new one is built on each call.
                kotlinx.serialization.internal.EnumSerializer<Gender> namedEnumSerializer = new kotlinx.serialization.internal.EnumSerializer<>("ch.zalvatix.access.models.Gender", values);
                return namedEnumSerializer;
            case 1:
                return new z47();
            default:
                String libraryName;
                // The property is read while holding the monitor on mp4.class, the same lock used
                // by any other code that synchronizes on that class.
                synchronized (mp4.class) {
                    // The system property, when set, replaces the default library name.
                    libraryName = System.getProperty("uniffi.component.libphonenumber.libraryOverride", "libphonenumber_kmp");
                }
                // JNA maps the loaded library onto the LibPhoneNumberBindings interface and throws
                // if the library cannot be found.
                Library library = Native.load(libraryName, LibPhoneNumberBindings.class);
                libPhoneNumberBindings = (LibPhoneNumberBindings) library;
                // Contract version 26 and all five expected checksums must match; any mismatch
                // throws IllegalStateException.
                if (26 == libPhoneNumberBindings.ffi_libphonenumber_kmp_uniffi_contract_version()) {
                    if (libPhoneNumberBindings.uniffi_libphonenumber_kmp_checksum_method_phonenumber_format_as() != 25342) {
                        throw new IllegalStateException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                    } else if (libPhoneNumberBindings.uniffi_libphonenumber_kmp_checksum_method_phonenumber_get_region_code() != -745) {
                        throw new IllegalStateException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                    } else if (libPhoneNumberBindings.uniffi_libphonenumber_kmp_checksum_method_phonenumber_get_type() != -28703) {
                        throw new IllegalStateException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                    } else if (libPhoneNumberBindings.uniffi_libphonenumber_kmp_checksum_method_phonenumber_is_valid() != 25982) {
                        throw new IllegalStateException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                    } else if (libPhoneNumberBindings.uniffi_libphonenumber_kmp_checksum_constructor_phonenumber_parse() != 23068) {
                        throw new IllegalStateException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                    } else {
                        return libPhoneNumberBindings;
                    }
                } else {
                    // The contract version is checked before any checksum, so a version mismatch
                    // is reported even when the checksums would also differ.
                    throw new IllegalStateException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
                }
        }
    }
}
