package unnamed;

/**
 * Adds no members to AuthenticatorProvider. It only gives that type a second name.
 */
public interface CredentialStore extends AuthenticatorProvider {
}
