package app.auth;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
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

    public static TypeAdapter<ResultModel> typeAdapter(Gson gson) {
        return new FieldsAdapter<ResultModel>(gson, new String[] {"op", "username", "authenticators"},
                new Type[] {String.class, String.class, TypeToken.getParameterized(List.class, AuthToken3.class).getType()},
                value -> new Object[] {value.operation, value.username, value.authenticators},
                values -> create((String) values[0], (String) values[1], (List<AuthToken3>) values[2]));
    }
}
