package unnamed;

/**
 * Adds no members to q79. It only gives that type a second name.
 */
public interface CredentialStore extends q79 {
}
