package app.auth;

/** The kind of UAF operation a UafSession carries out. */
public enum RequestType {
    AUTHENTICATE
}
