package app.auth;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/** The ID of a dispatch target the server already knows; signed with the device key to prove ownership. */
final class DispatchTargetId {
    @SerializedName("dispatchTargetId")
    private final String id;

    private DispatchTargetId(String id) {
        this.id = Objects.requireNonNull(id);
    }

    static Builder builder() {
        return new Builder();
    }

    String id() {
        return id;
    }

    static final class Builder {
        private String id;

        Builder id(String id) {
            this.id = id;
            return this;
        }

        DispatchTargetId build() {
            return new DispatchTargetId(id);
        }
    }
}
