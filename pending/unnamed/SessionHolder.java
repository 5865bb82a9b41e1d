/*
 * Mutable holder for a session and its transport; both start null.
 */
package unnamed;

public final class SessionHolder implements StateHolder {
    public Session session;

    public Transport transport;
}
