package app.auth;

import java.util.Optional;

/**
 * 對 Optional.orElse() 的直接調用封裝。
 */
public final class OptionalOrElseKt3 {
    /**
     * 執行 Optional.orElse() 邏輯。
     *
     * @see java.util.Optional#orElse(Object)
     */
    public static Object optionalOrElse(Optional<?> optional, Object other) {
        // 直接調用 Optional 類型的 orElse 方法，值為空時返回 other。
        return ((Optional<Object>) optional).orElse(other);
    }
}
