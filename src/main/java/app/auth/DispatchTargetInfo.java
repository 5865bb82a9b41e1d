package app.auth;

import java.util.Collections;
import java.util.Optional;
import java.util.Set;

import unnamed.RequestContext;

/** Device information for a dispatch target not yet known to the server: its name and push token. */
final class DispatchTargetInfo implements RequestContext {
    private final String name;
    private final String fcmRegistrationToken;

    private DispatchTargetInfo(String name, String fcmRegistrationToken) {
        this.name = name;
        this.fcmRegistrationToken = fcmRegistrationToken;
    }

    static Builder builder() {
        return new Builder();
    }

    @Override
    public String deviceId() {
        return null;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public Optional<String> fcmRegistrationToken() {
        return Optional.ofNullable(fcmRegistrationToken);
    }

    @Override
    public Set idUsernamePairs() {
        return Collections.emptySet();
    }

    static final class Builder implements RequestContext.Builder {
        private String name;
        private String fcmRegistrationToken;

        @Override
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Builder fcmRegistrationToken(String fcmRegistrationToken) {
            this.fcmRegistrationToken = fcmRegistrationToken;
            return this;
        }

        @Override
        public RequestContext build() {
            return new DispatchTargetInfo(name, fcmRegistrationToken);
        }
    }
}
