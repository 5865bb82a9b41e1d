package unnamed;

/** The device's capabilities as the client hands them out (SecurityBootstrap.deviceCapabilities()): its FIDO UAF attestation information. */
public interface AttestationModule extends CryptoService {
    AttestationCheck fidoUafAttestationInformationGetter();
}
