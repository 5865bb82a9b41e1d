/*
 * Callback contract for opening a connection to a URI and reporting its closure.
 */
package app.auth;

import java.net.URI;

public interface ConnectionListener {

    void connect(AbstractTransactionInfo transactionInfo, URI address, AbstractAuthCallback authCb);
    void notifyClosed(String reason, AbstractAuthCallback status);
}
