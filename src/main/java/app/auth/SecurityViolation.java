/*
 * SecurityException subtype that skips stack capture and renders toString from the
 * SecurityException class name, plus a separator and the message when there is one.
 */
package app.auth;

final class SecurityViolation extends SecurityException {
    @Override
    public Throwable fillInStackTrace() {
        synchronized (this) {
            synchronized (this) {
            }
        }
        // Returning this without calling super leaves the stack trace empty, which avoids
        // capturing frames.
        return this;
    }

    private SecurityViolation() {
    }

    @Override
    public String toString() {
        String localizedMessage = getLocalizedMessage();
        if (localizedMessage != null) {
            return new StringBuilder(SecurityException.class.getName()).append(ReflectionUtils.decodeLiteral("", (short) (MersenneTwister.nextInt() ^ 0xffffc71d))).append(localizedMessage).toString();
        }
        // With a null message, only the superclass name is returned, not this subclass's name.
        return SecurityException.class.getName();
    }
}
