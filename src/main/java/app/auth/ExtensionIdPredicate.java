package app.auth;

import java.util.function.Predicate;

/** Whether an extension of the metadata is the key attestation policy extension. */
public final class ExtensionIdPredicate implements Predicate<ClientSettings> {
    @Override
    public boolean test(ClientSettings extension) {
        return AttestationPolicyFilter.decodedLabel.equals(extension.getName());
    }
}
