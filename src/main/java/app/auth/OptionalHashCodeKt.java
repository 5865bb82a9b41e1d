package app.auth;

import java.util.Optional;

/**
 * 對 Optional.hashCode() 的直接調用封裝。
 */
public final class OptionalHashCodeKt {
    /**
     * 執行 Optional.hashCode() 邏輯。
     *
     * @see java.util.Optional#hashCode()
     */
    public static int optionalHashCode(Optional<?> optional) {
        // 直接調用 Optional 類型的 hashCode 方法，返回當前實例的哈希值。
        return optional.hashCode();
    }
}
