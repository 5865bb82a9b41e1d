package app.auth;

import java.util.List;

/** The value base of Profile: its fields as CredentialRequest holds them. */
abstract class BaseCredentialRequest extends CredentialRequest {
    BaseCredentialRequest(ServiceAdapter source, String status, List<ExtensionsConfig> scopes) {
        super(source, status, scopes);
    }
}
