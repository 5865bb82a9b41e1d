package app.auth;

import java.util.Objects;

/** The claims of the token that proves an account to the server: the account id. Signed as a JWS. */
public final class AccountToken {
    private final String accountId;

    private AccountToken(String accountId) {
        this.accountId = Objects.requireNonNull(accountId);
    }

    public String accountId() {
        return accountId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String accountId;

        public Builder accountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public AccountToken build() {
            return new AccountToken(accountId);
        }
    }
}
