package app.auth;

import java.util.EnumSet;
import java.util.Set;

/** Matcher protection types of an authenticator (FIDO registry MATCHER_PROTECTION_*), one bit each; a metadata statement holds a set of them as a bit field. */
public enum Rule {
    SOFTWARE(0x01),
    TEE(0x02),
    ON_CHIP(0x04);

    public static final Rule FIRST = SOFTWARE;
    public static final Rule SECOND = TEE;

    private final int bit;

    Rule(int bit) {
        this.bit = bit;
    }

    public Integer value() {
        return bit;
    }

    public static Set<Rule> fromBitFields(int bits) {
        Set<Rule> set = EnumSet.noneOf(Rule.class);
        for (Rule value : values()) {
            if ((bits & value.bit) != 0) {
                set.add(value);
            }
        }
        return set;
    }

    public static int toBitFields(Set<Rule> set) {
        int bits = 0;
        for (Rule value : set) {
            bits |= value.bit;
        }
        return bits;
    }
}
