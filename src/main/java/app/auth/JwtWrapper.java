/*
 * Abstract JwtHolder whose create factory goes through dispatch. For remainder 2, dispatch wraps a
 * non-null Token in a JwtToken; every other remainder returns null.
 */
package app.auth;

import java.util.Objects;

import unnamed.Token;
import unnamed.RegistrationPolicy;

public abstract class JwtWrapper implements RegistrationPolicy.JwtHolder {
    public static Object dispatch(int code, Object... args) {
        if (code % (ConstantProvider.nextInt2() ^ 0x512bda34) != 2) {
            return null;
        }
        Token jwt = (Token) args[0];
        // A null token throws NullPointerException here, before any JwtToken is built.
        Objects.requireNonNull(jwt);
        return new JwtToken(jwt);
    }

    public static RegistrationPolicy.JwtHolder create(Token jwt){return (RegistrationPolicy.JwtHolder) dispatch(225890,jwt);}

    @Override
    public abstract Token jwt();
}
