package app.auth;

import java.util.OptionalLong;

/**
 * Uses OptionalLong.equals to test an object (Object).
 */
public final class OptionalLongEquals {

    /**
     * Uses OptionalLong.equals to test an object (Object).
     *
     * @param o     OptionalLong
     * @param other Object to test equality with.
     */
    public static boolean equalsValue(OptionalLong o, Object other) {
        return o.equals(other);
    }
}
