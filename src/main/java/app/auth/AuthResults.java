package app.auth;

import unnamed.KeyMaterial;

public final class AuthResults {
    public static AuthResult of(KeyMaterial status) {
        return AuthResult.of(status);
    }
}
