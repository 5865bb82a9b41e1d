package unnamed;

/** An operation failure the server reported with a client error code. */
public interface AuthResultApi {
    String description();

    Config errorCode();
}
