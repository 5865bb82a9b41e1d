package app.auth;

import java.util.EnumSet;
import java.util.Set;

/** Transaction confirmation display types of an authenticator (FIDO registry TRANSACTION_CONFIRMATION_DISPLAY_*), one bit each; a metadata statement holds a set of them as a bit field. */
public enum Filter {
    ANY(0x01),
    PRIVILEGED_SOFTWARE(0x02),
    TEE(0x04),
    HARDWARE(0x08),
    REMOTE(0x10);

    public static final Filter DEFAULT = ANY;

    private final int bit;

    Filter(int bit) {
        this.bit = bit;
    }

    public Integer getContent() {
        return bit;
    }

    public static Set<Filter> fromBitFields(int bits) {
        Set<Filter> set = EnumSet.noneOf(Filter.class);
        for (Filter value : values()) {
            if ((bits & value.bit) != 0) {
                set.add(value);
            }
        }
        return set;
    }

    public static int toBitFields(Set<Filter> set) {
        int bits = 0;
        for (Filter value : set) {
            bits |= value.bit;
        }
        return bits;
    }
}
