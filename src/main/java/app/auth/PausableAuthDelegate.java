package app.auth;

import java.util.Objects;

import unnamed.AuthenticationHandle;

/**
 * An {@link AuthenticationHandle} that forwards calls to a delegate which may be
 * set later, remembering the last requested state until then.
 */
public class PausableAuthDelegate implements AuthenticationHandle {
    private boolean cancelled;
    private boolean paused;
    private boolean listening;
    private AuthenticationHandle delegate;

    /**
     * Sets the delegate and replays the remembered state on it.
     *
     * <p>If we have been cancelled, the delegate is cancelled. Otherwise, if we
     * had e.g. been paused before getting the delegate, it is paused too.
     */
    public synchronized void setDelegate(AuthenticationHandle delegate) {
        this.delegate = Objects.requireNonNull(delegate);
        if (cancelled) {
            delegate.cancelAuthentication();
        } else if (listening) {
            delegate.resumeListening();
        } else if (paused) {
            delegate.pauseListening();
        }
    }

    @Override
    public synchronized void cancelAuthentication() {
        this.cancelled = true;

        if (delegate != null) {
            delegate.cancelAuthentication();
        }
    }

    @Override
    public synchronized AuthenticationHandle pauseListening() {
        this.paused = !cancelled;
        this.listening = false;

        if (!cancelled && delegate != null) {
            return delegate.pauseListening();
        }

        return this;
    }

    @Override
    public synchronized AuthenticationHandle resumeListening() {
        this.listening = !cancelled;
        this.paused = false;

        if (!cancelled && delegate != null) {
            return delegate.resumeListening();
        }

        return this;
    }
}
