package app.auth;

/** A credential (PIN or password) manager of the SDK. */
public interface SecurityBridge {
    boolean isSupportedByHardware();
}
