package unnamed;

/**
 * Takes the username an account selector chose.
 */
public interface SelectionCallback {

    void username(String username);
}
