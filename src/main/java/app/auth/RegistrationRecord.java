package app.auth;

import java.net.URI;
import java.util.Objects;

/**
 * One registration kept on the device (stored as JSON by RecordStore): the calling app and its
 * version, the user name and the server the registration was made with.
 */
public final class RegistrationRecord {
    private final String callerId;
    private final int version;
    private final String name;
    private final URI endpoint;

    public RegistrationRecord(String callerId, int version, String name, URI endpoint) {
        this.callerId = callerId;
        this.version = version;
        this.name = name;
        this.endpoint = endpoint;
    }

    public String getCallerId() {
        return callerId;
    }

    public int getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public URI getEndpoint() {
        return endpoint;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RegistrationRecord)) {
            return false;
        }
        RegistrationRecord other = (RegistrationRecord) o;
        return version == other.version && Objects.equals(callerId, other.callerId)
                && Objects.equals(name, other.name) && Objects.equals(endpoint, other.endpoint);
    }

    @Override
    public int hashCode() {
        return Objects.hash(callerId, version, name, endpoint);
    }
}
