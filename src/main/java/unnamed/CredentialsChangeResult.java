package unnamed;

/** Why a new password chosen at a password change does not fit the password policy (CredentialValidator2). */
public interface CredentialsChangeResult extends RecoverableError {
}
