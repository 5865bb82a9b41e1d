package app.auth;

import unnamed.Config;

/** Builds an ErrorResponse (the ASM status and the client error code, message and device). */
public abstract class ResponseBuilder3 {

    public abstract ResponseBuilder3 setStatus(Integer status);

    public abstract ResponseBuilder3 setReason(String reason);

    public abstract ResponseBuilder3 setCode(Integer code);

    public abstract ResponseBuilder3 setLocation(String location);

    public abstract ErrorResponse build();

    /** The client error code of the given error kind. */
    public ResponseBuilder3 withConfig(Config config) {
        return setStatus(config.count);
    }

    /** The client error message. */
    public ResponseBuilder3 withUsername(String message) {
        return setReason(message);
    }

    public Object dispatch2(int opcode, Object... args) {
        return null;
    }
}
