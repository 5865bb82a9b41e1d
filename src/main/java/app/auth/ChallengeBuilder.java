package app.auth;

import java.util.Set;

import unnamed.RequestContext;

/**
 * Builder of an AuthSession (the device information): its name, the accounts registered from it,
 * its id and its push registration token.
 */
final class ChallengeBuilder extends PushRegistrationBuilder {
    private String name;
    private Set<RequestContext.IdUsernamePair> idUsernamePairs;
    private String deviceId;
    private String target;

    @Override
    public PushRegistrationBuilder setApplicationId(String applicationId) {
        if (applicationId == null) {
            throw new NullPointerException("Null name");
        }
        this.name = applicationId;
        return this;
    }

    @Override
    public PushRegistrationBuilder setSenderId(String senderId) {
        this.target = senderId;
        return this;
    }

    @Override
    public PushRegistrationBuilder setProjectId(String projectId) {
        if (projectId == null) {
            throw new NullPointerException("Null deviceId");
        }
        this.deviceId = projectId;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PushRegistrationBuilder setTopics(Set topics) {
        if (topics == null) {
            throw new NullPointerException("Null idUsernamePairs");
        }
        this.idUsernamePairs = topics;
        return this;
    }

    @Override
    public RequestContext.Builder name(String name) {
        return setApplicationId(name);
    }

    @Override
    public RequestContext.Builder fcmRegistrationToken(String fcmRegistrationToken) {
        return setSenderId(fcmRegistrationToken);
    }

    @Override
    public RequestContext build() {
        return file();
    }

    @Override
    public AuthSession file() {
        if (name == null || idUsernamePairs == null || deviceId == null) {
            StringBuilder missing = new StringBuilder();
            if (name == null) {
                missing.append(" name");
            }
            if (idUsernamePairs == null) {
                missing.append(" idUsernamePairs");
            }
            if (deviceId == null) {
                missing.append(" deviceId");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new FacetCredentials(name, idUsernamePairs, deviceId, target);
    }
}
