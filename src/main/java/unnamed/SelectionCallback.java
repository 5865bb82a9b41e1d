package unnamed;

/**
 * Takes the username an account selector chose, or a cancel.
 */
public interface SelectionCallback {

    void username(String username);

    void cancel();
}
