package app.auth;

import unnamed.ClientResponse;
import unnamed.Config;

/** An error of a background job, with a description, an error code and an optional cause. */
public abstract class AuthError2 extends Outcome implements ClientResponse {

    public static BaseResponseHandler create() {
        return new AuthResultBuilder2();
    }

    @Override
    public abstract String description();

    @Override
    public abstract Config errorCode();

    @Override
    public Object invoke(int code, Object... args) {
        return null;
    }
}
