package app.auth;

import java.util.List;

/** Builds a deregistration request ({@link ResultModel}). */
public final class QueryBuilder2 {
    private String operation;
    private String username;
    private List<AuthToken3> authenticators;

    QueryBuilder2() {
    }

    public QueryBuilder2 withEndpoint(String operation) {
        this.operation = operation;
        return this;
    }

    public QueryBuilder2 withUsername(String username) {
        this.username = username;
        return this;
    }

    public QueryBuilder2 withFilters(List<AuthToken3> authenticators) {
        this.authenticators = authenticators;
        return this;
    }

    public ResultModel build() {
        return ResultModel.create(operation, username, authenticators);
    }
}
