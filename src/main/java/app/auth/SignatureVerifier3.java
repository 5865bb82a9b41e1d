package app.auth;

/**
 * The app's signing certificate, its SHA-256 hash (the hash the app's facet ID is made of) and the key ID of a
 * registration assertion: the same reader as {@link DeviceIds}, under the name its injection sites use.
 */
public class SignatureVerifier3 extends DeviceIds {

    public SignatureVerifier3(DigestFactory digests, ApiLevelChecker apiLevel) {
        super(digests, apiLevel);
    }
}
