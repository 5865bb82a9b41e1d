package app.auth;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/** A UAF deregistration request: the user and the authenticators (AAID, key ID) to deregister. */
public final class ResultModel {
    @SerializedName("op")
    private final String operation;
    @SerializedName("username")
    private final String username;
    @SerializedName("authenticators")
    private final List<AuthToken3> authenticators;

    private ResultModel(String operation, String username, List<AuthToken3> authenticators) {
        this.operation = operation;
        this.username = Objects.requireNonNull(username);
        this.authenticators = Objects.requireNonNull(authenticators);
    }

    public static QueryBuilder2 builder() {
        return new QueryBuilder2();
    }

    public String getUsername() {
        return username;
    }

    public List<AuthToken3> getAuthenticators() {
        return authenticators;
    }

    static ResultModel create(String operation, String username, List<AuthToken3> authenticators) {
        return new ResultModel(operation, username, authenticators);
    }
}
