/*
 * Process-wide atomic flags, both starting false, that record whether an authentication is running
 * and whether cancelling it was requested.
 */
package app.auth;

import java.util.concurrent.atomic.AtomicBoolean;

public class AuthFlags {

    public static final AtomicBoolean authInProgress = new AtomicBoolean(false);

    public static final AtomicBoolean cancelRequested = new AtomicBoolean(false);
}
