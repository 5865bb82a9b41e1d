/*
 * Throttles attempts with an index into a subclass-supplied list of per-attempt timeouts, an
 * active flag, the current phase and an optional timer. nextAttempt advances the index, takes the
 * wait from the list or from the timer, derives the phase and passes the phase, the attempts left
 * and the wait to the subclass's buildResult. applyRequest and newBuilder move this state from and
 * into a Session, where the index travels as the count of attempts left. Subclasses also supply
 * the credential checks and fresh copies through createValidator.
 */
package app.auth;

import java.util.List;
import java.util.Optional;

public abstract class BaseValidator<P, S, E, C> {
    /**
     * Phase from the last nextAttempt; phaseFor keeps it when there is no wait and the validator
     * is inactive, so a new validator stays IDLE.
     */
    private Phase state = Phase.IDLE;
    /**
     * Set by the first advancing nextAttempt or taken from the session in applyRequest; while it
     * is false the index does not move and no wait applies.
     */
    private boolean active = false;
    /**
     * Null when no wait is pending; it is started for a positive wait or by applyRequest.
     */
    private ElapsedTimer timer;
    /**
     * Index of the current attempt in getTimeouts(); getAttempt turns it into attempts left as
     * size minus index.
     */
    private int attempt = 0;

    public abstract Optional<C> validateCredentialsForCredentialsChange(final char[] password, final P api) throws InterruptedException;

    public abstract Optional<E> validateCredentialsForEnrollment(final char[] password, final P api) throws InterruptedException;

    public abstract BaseValidator<P, S, E, C> createValidator();

    public abstract S buildResult(final Phase state, final int attempt, final Duration wait);

    public abstract List<Integer> getTimeouts();

    // Subclasses route their reduced call codes here when they have no body for one.
    public Object dispatch(int code, Object... args) {
        return null;
    }

    // Moves to the next attempt when asked and builds the result with the wait that applies to it
    public S nextAttempt(final boolean shouldAdvance) {
        // No advance happens while a timer exists and reports expired. The first advance only sets
        // active, so index 0 is used before the index starts to move.
        if (shouldAdvance && !this.isWaiting()) {
            if (this.active) {
                ++this.attempt;
            }
            this.active = true;
        }
        final List<Integer> timeouts = this.getTimeouts();
        int attempt;
        Duration wait;
        // With timeouts {0, 60}, the first nextAttempt(true) gives ACTIVE, 2 left and no wait. The
        // second gives index 1, WAITING, 1 left and 60 s, and starts the timer. A third call
        // before expiry gives index 2, which equals the size, so the result is ENDED.
        if (this.attempt < timeouts.size()) {
            // An inactive validator reports the whole list size as attempts left.
            attempt = (this.active ? this.getAttempt() : timeouts.size());
            wait = this.durationFor(shouldAdvance);
            this.state = this.phaseFor(wait.getSeconds());
        } else {
            // Past the last entry there are no attempts left, and the zero wait makes scheduleWait
            // drop the timer.
            this.state = Phase.ENDED;
            wait = Duration.ZERO;
            attempt = 0;
        }
        this.scheduleWait(wait);
        return this.buildResult(this.state, attempt, wait);
    }

    /**
     * A positive wait starts a timer only if none exists, so repeated calls during one wait keep
     * the first start time; a zero wait clears it.
     */
    private void scheduleWait(final Duration wait) {
        if (wait.getSeconds() > 0L) {
            if (this.timer == null) {
                (this.timer = new ElapsedTimer(wait)).start();
            }
        }
        else {
            this.timer = null;
        }
    }

    private Phase phaseFor(final long n) {
        if (n > 0L) {
            return Phase.WAITING;
        }
        if (this.active) {
            return Phase.ACTIVE;
        }
        return this.state;
    }

    /**
     * Inactive gives zero before the timer is looked at; an expired timer's elapsed value comes
     * before the list; only an advancing call reads the list entry at the current index.
     */
    private Duration durationFor(final boolean b) {
        if (!this.active) {
            return Duration.ZERO;
        }
        if (this.isWaiting()) {
            return this.timer.elapsed();
        }
        if (b) {
            return Duration.ofSeconds(this.getTimeouts().get(this.attempt));
        }
        return Duration.ZERO;
    }

    /**
     * Reverses newBuilder: the session limit is attempts left and becomes the index, for example
     * limit 1 with four timeouts gives index 3.
     */
    public void applyRequest(final Session session) {
        this.active = session.isValid();
        final Duration remainingTime = session.getRemainingTime();
        this.setAttemptOffset(session.getLimit());
        final List<Integer> timeouts = this.getTimeouts();
        // The timer resumes from the session's remaining time only when that is shorter than the
        // current attempt's timeout; otherwise it starts from zero.
        if (this.attempt < timeouts.size() && remainingTime.getSeconds() < timeouts.get(this.attempt)) {
            this.timer = new ElapsedTimer(remainingTime);
        }
        else {
            this.timer = new ElapsedTimer(Duration.ZERO);
        }
        this.timer.start();
    }

    /**
     * True only when a timer exists and isExpired returns true; a cleared timer is never waiting.
     */
    private boolean isWaiting() {
        final ElapsedTimer timer = this.timer;
        return timer != null && timer.isExpired();
    }

    private int getAttempt() {
        return this.getTimeouts().size() - this.attempt;
    }

    private void setAttemptOffset(final int n) {
        this.attempt = this.getTimeouts().size() - n;
    }

    /**
     * Clears only the timer; the index, the active flag and the phase are kept.
     */
    public void reset() {
        this.timer = null;
    }

    /**
     * Returns the full list length, not the attempts left, which getAttempt gives.
     */
    public int getRemaining() {
        return this.getTimeouts().size();
    }

    /**
     * The timeout is the current time plus the timer's elapsed millis (just the current time with
     * no timer), the limit is attempts left and the flag is active, which is what applyRequest
     * reads back.
     */
    public Session newBuilder(final String s) {
        final long n = System.currentTimeMillis() + ((this.timer != null) ? this.timer.elapsed().toMillis() : 0L);
        return Session.current().withTimeout(n).withLimit(this.getAttempt()).withFlag(this.active).withName(s).getSession();
    }
}
