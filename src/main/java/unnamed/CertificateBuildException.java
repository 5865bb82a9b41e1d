package unnamed;

/** Building or signing a certificate failed. */
public class CertificateBuildException extends Exception {
    public CertificateBuildException(String message, Throwable cause) {
        super(message, cause);
    }
}
