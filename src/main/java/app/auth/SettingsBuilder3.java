package app.auth;

/** Builder of a Session (a protection session: its token, expiry, attempt limit and whether it is active). */
final class SettingsBuilder3 extends ConfigBuilder7 {
    private Long expiresAt;
    private Integer limit;
    private Boolean active;
    private String token;

    SettingsBuilder3() {
    }

    /** A builder holding the values of the given session. */
    SettingsBuilder3(Session session) {
        this.expiresAt = session.getExpiresAt();
        this.limit = session.getLimit();
        this.active = session.isValid();
        this.token = session.getToken();
    }

    @Override
    public ConfigBuilder7 withTimeout(long timeoutMillis) {
        this.expiresAt = timeoutMillis;
        return this;
    }

    @Override
    public ConfigBuilder7 withName(String name) {
        if (name == null) {
            throw new NullPointerException("Null token");
        }
        this.token = name;
        return this;
    }

    @Override
    public ConfigBuilder7 withFlag(boolean flag) {
        this.active = flag;
        return this;
    }

    @Override
    public ConfigBuilder7 withLimit(int limit) {
        this.limit = limit;
        return this;
    }

    @Override
    public Session getSession() {
        if (expiresAt == null || limit == null || active == null || token == null) {
            StringBuilder missing = new StringBuilder();
            if (expiresAt == null) {
                missing.append(" expiresAt");
            }
            if (limit == null) {
                missing.append(" limit");
            }
            if (active == null) {
                missing.append(" active");
            }
            if (token == null) {
                missing.append(" token");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new Snapshot(expiresAt, limit, active, token);
    }

    /** No other operation of this builder is dispatched by selector. */
    @Override
    public Object dispatch(int selector, Object... args) {
        return null;
    }
}
