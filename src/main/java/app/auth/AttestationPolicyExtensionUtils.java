package app.auth;

import java.util.Collection;
import java.util.stream.Stream;

public final class AttestationPolicyExtensionUtils {
    public static Stream wrap(Collection collection) {
        return collection == null ? null : collection.stream();
    }
}
