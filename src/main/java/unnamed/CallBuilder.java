package unnamed;

/**
 * A builder that runs its operation on execute().
 */
public interface CallBuilder {
    void execute();
}
