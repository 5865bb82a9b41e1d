package unnamed;

/**
 * An operation builder that sends requests with extra headers and runs on execute().
 */
public interface BuilderBase<T> extends RequestHeaders {
    void execute();
}
