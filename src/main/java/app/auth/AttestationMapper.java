/*
 * Adapts CredentialCommandProcessor.handleException to a raw Function, casting each input to
 * ReportException; any other input type raises ClassCastException.
 */
package app.auth;

import java.util.function.Function;

public final class AttestationMapper implements Function {
    public final CredentialCommandProcessor attestation;

    public AttestationMapper(CredentialCommandProcessor attestation) {
        this.attestation = attestation;
    }

    @Override
    public final Object apply(Object obj) {
        return this.attestation.handleException((ReportException) obj);
    }
}
