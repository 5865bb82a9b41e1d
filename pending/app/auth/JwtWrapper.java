package app.auth;

import java.util.Objects;

import unnamed.JwtValue;
import unnamed.RegistrationPolicy;

public abstract class JwtWrapper implements RegistrationPolicy.JwtHolder {
    public static Object dispatch(int code, Object... args) {
        if (code % (ConstantProvider.nextInt2() ^ 0x512bda34) != 2) {
            return null;
        }
        JwtValue jwt = (JwtValue) args[0];
        Objects.requireNonNull(jwt);
        return new JwtToken(jwt);
    }

    public static RegistrationPolicy.JwtHolder create(JwtValue jwt){return (RegistrationPolicy.JwtHolder) dispatch(225890,jwt);}

    @Override
    public abstract JwtValue jwt();
}
