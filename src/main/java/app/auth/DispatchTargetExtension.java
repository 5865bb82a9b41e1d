package app.auth;

import com.google.gson.annotations.SerializedName;

import unnamed.Config;
import unnamed.Request;

/**
 * The dispatch target part of a registration response: either the signed ID of a target the server
 * knows or a new target, with the ID of the device key.
 */
final class DispatchTargetExtension {
    @SerializedName("request")
    private final Request request;
    @SerializedName("config")
    private final Config config;
    @SerializedName("signedDispatchTargetId")
    private final String signedTargetId;
    @SerializedName("dispatchTarget")
    private final NewDispatchTarget target;
    @SerializedName("deviceKeyId")
    private final String keyId;

    private DispatchTargetExtension(Builder builder) {
        this.request = builder.request;
        this.config = builder.config;
        this.signedTargetId = builder.signedTargetId;
        this.target = builder.target;
        this.keyId = builder.keyId;
        if ((signedTargetId == null) == (target == null)) {
            throw new IllegalStateException("Either a signed dispatch target ID or a new dispatch target is needed");
        }
    }

    static Builder builder() {
        return new Builder();
    }

    static final class Builder {
        private Request request;
        private Config config;
        private String signedTargetId;
        private NewDispatchTarget target;
        private String keyId;

        Builder request(Request request) {
            this.request = request;
            return this;
        }

        Builder config(Config config) {
            this.config = config;
            return this;
        }

        Builder signedTargetId(String signedTargetId) {
            this.signedTargetId = signedTargetId;
            return this;
        }

        Builder target(NewDispatchTarget target) {
            this.target = target;
            return this;
        }

        Builder keyId(String keyId) {
            this.keyId = keyId;
            return this;
        }

        DispatchTargetExtension build() {
            return new DispatchTargetExtension(this);
        }
    }
}
