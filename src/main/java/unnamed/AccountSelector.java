package unnamed;

/**
 * Picks the account an out-of-band authentication runs for: given the authenticators registered on
 * the device and the server's policy, it tells the handler the username chosen.
 */
public interface AccountSelector {

    void selectAccount(PolicyContext context, SelectionCallback handler);
}
