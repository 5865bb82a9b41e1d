package app.auth;

import java.util.EnumSet;
import java.util.Set;

/** Attachment hints of an authenticator (FIDO registry ATTACHMENT_HINT_*), one bit each; a metadata statement holds a set of them as a bit field. */
public enum Route {
    INTERNAL(0x01),
    EXTERNAL(0x02),
    WIRED(0x04),
    WIRELESS(0x08),
    NFC(0x10),
    BLUETOOTH(0x20),
    NETWORK(0x40),
    READY(0x80),
    WIFI_DIRECT(0x100);

    public static final Route DEFAULT = INTERNAL;

    private final int bit;

    Route(int bit) {
        this.bit = bit;
    }

    public Integer resolve() {
        return bit;
    }

    public Integer getPath() {
        return bit;
    }

    public static Set<Route> fromBitFields(int bits) {
        Set<Route> set = EnumSet.noneOf(Route.class);
        for (Route value : values()) {
            if ((bits & value.bit) != 0) {
                set.add(value);
            }
        }
        return set;
    }

    public static int toBitFields(Set<Route> set) {
        int bits = 0;
        for (Route value : set) {
            bits |= value.bit;
        }
        return bits;
    }
}
