package app.auth;

/** The data of a successful ASM registration (RegisterOut): the assertion scheme and the assertion. */
public interface Descriptor5 extends Marker2 {
    /** The assertion scheme. */
    String getAaguid();

    /** The base64url-encoded registration assertion. */
    String getSignCount();
}
