package unnamed;

/** The protection state of a credential as LockoutPolicy reads it. */
public interface LockoutState {
    /** Locked out: no further attempt is allowed. */
    final class Locked implements LockoutState {
    }

    /** A failed attempt: the next one is allowed after the cool-down. */
    final class Cooldown implements LockoutState {
        private final long coolDownTimeInSeconds;

        public Cooldown(long coolDownTimeInSeconds) {
            this.coolDownTimeInSeconds = coolDownTimeInSeconds;
        }

        public long coolDownTimeInSeconds() {
            return coolDownTimeInSeconds;
        }
    }
}
