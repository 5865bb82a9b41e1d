package unnamed;

import okhttp3.ConnectionPool;

/** okhttp's {@link ConnectionPool} under the name the SDK uses (ConnectionPool is final). */
public final class ConnectionManager {
    public final ConnectionPool raw;

    public ConnectionManager() {
        this(new ConnectionPool());
    }

    public ConnectionManager(ConnectionPool raw) {
        this.raw = raw;
    }
}
