package app.auth;

import java.util.EnumSet;
import java.util.Set;

/** User verification methods (FIDO registry USER_VERIFY_*), one bit each. */
public enum FlagType {
    PRESENCE(0x01),
    FINGERPRINT(0x02),
    PASSCODE(0x04),
    VOICEPRINT(0x08),
    FACEPRINT(0x10),
    LOCATION(0x20),
    EYEPRINT(0x40),
    PATTERN(0x80),
    HANDPRINT(0x100),
    NONE(0x200);

    private final int bitValue;

    FlagType(int bitValue) {
        this.bitValue = bitValue;
    }

    public int getBitValue() {
        return bitValue;
    }

    public static Set<FlagType> fromBitFields(int bits) {
        Set<FlagType> set = EnumSet.noneOf(FlagType.class);
        for (FlagType type : values()) {
            if ((bits & type.bitValue) != 0) {
                set.add(type);
            }
        }
        return set;
    }
}
