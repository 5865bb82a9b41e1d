package app.auth;

/** Builder of a TypeAdapterHolder: subject and issuer are required, audience is optional. */
final class DefaultValueBuilder extends ValueBuilder {
    private String issuer;
    private String subject;
    private String audience;
    private Long timeout;

    DefaultValueBuilder() {
    }

    /** A builder that starts from the values of source. */
    DefaultValueBuilder(TypeAdapterHolder source) {
        this.subject = source.getPath();
        this.timeout = source.getValue();
        this.issuer = source.getName();
        this.audience = source.getLabel();
    }

    @Override
    public ValueBuilder withIssuer(String issuer) {
        if (issuer == null) {
            throw new NullPointerException("Null issuer");
        }
        this.issuer = issuer;
        return this;
    }

    @Override
    public ValueBuilder withSubject(String subject) {
        if (subject == null) {
            throw new NullPointerException("Null subject");
        }
        this.subject = subject;
        return this;
    }

    @Override
    public ValueBuilder withTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    @Override
    public ValueBuilder withAudience(String audience) {
        this.audience = audience;
        return this;
    }

    @Override
    public TypeAdapterHolder build() {
        if (subject == null || timeout == null || issuer == null) {
            StringBuilder missing = new StringBuilder();
            if (subject == null) {
                missing.append(" subject");
            }
            if (timeout == null) {
                missing.append(" timeout");
            }
            if (issuer == null) {
                missing.append(" issuer");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new CachedRecord(subject, timeout, issuer, audience);
    }
}
