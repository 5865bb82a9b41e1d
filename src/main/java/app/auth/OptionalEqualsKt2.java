package app.auth;

import java.util.Optional;

/**
 * 對 Optional.equals() 的直接調用封裝。
 */
public final class OptionalEqualsKt2 {
    /**
     * 執行 Optional.equals() 邏輯。
     *
     * @see java.util.Optional#equals(Object)
     */
    public static boolean optionalEquals(Optional<?> optional, Object other) {
        // 直接調用 Optional 類型的 equals 方法，實現了值邏輯比對。
        return optional.equals(other);
    }
}
