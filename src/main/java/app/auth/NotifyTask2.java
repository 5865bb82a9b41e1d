/*
 * Runnable that, when run, passes a captured ClientResponse to its FingerprintEnrollOperation
 * through the static callFinishDeletion.
 */
package app.auth;

import unnamed.ClientResponse;

public final class NotifyTask2 implements Runnable {

    public final FingerprintEnrollOperation owner;

    public final ClientResponse event;

    public NotifyTask2(FingerprintEnrollOperation fingerprintEnrollOperation, ClientResponse clientResponse) {
        this.owner = fingerprintEnrollOperation;
        this.event = clientResponse;
    }

    // Selects the operation from the remainder of the selector.
    private Object dispatch(int _method, Object... _params) {
        switch (_method % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                FingerprintEnrollOperation.callFinishDeletion(this.owner, this.event);
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only a remainder of 2295 reaches callFinishDeletion; for any other remainder, run does
        // nothing.
        dispatch(155783, new Object[0]);
    }

    public Object invoke(int _method, Object... _params) {
        return dispatch(_method, _params);
    }
}
