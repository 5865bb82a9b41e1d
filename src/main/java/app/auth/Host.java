package app.auth;

import java.util.EnumSet;
import java.util.Set;

/** Key protection types of an authenticator (FIDO registry KEY_PROTECTION_*), one bit each; a metadata statement holds a set of them as a bit field. */
public enum Host {
    SOFTWARE(0x01),
    HARDWARE(0x02),
    TEE(0x04),
    SECURE_ELEMENT(0x08),
    REMOTE_HANDLE(0x10);

    public static final Host PRIMARY = SOFTWARE;
    public static final Host SECONDARY = HARDWARE;

    private final int bit;

    Host(int bit) {
        this.bit = bit;
    }

    public Integer value() {
        return bit;
    }

    public static Set<Host> fromBitFields(int bits) {
        Set<Host> set = EnumSet.noneOf(Host.class);
        for (Host value : values()) {
            if ((bits & value.bit) != 0) {
                set.add(value);
            }
        }
        return set;
    }

    public static int toBitFields(Set<Host> set) {
        int bits = 0;
        for (Host value : set) {
            bits |= value.bit;
        }
        return bits;
    }
}
