package app.auth;

/**
 * The operation a signed request to the device credentials services stands for; written by name in
 * the request's JSON.
 */
public enum DispatchTarget2 {
    /** Modifies the device's FIDO UAF credentials. */
    DEFAULT,
    /** Modifies the device (its information). */
    MODIFY_DEVICE,
    /** Modifies a dispatch target of the device. */
    TARGET,
    /** Modifies a named dispatch target. */
    NAMED,
    /** Modifies the key set of the device. */
    KEYSET
}
