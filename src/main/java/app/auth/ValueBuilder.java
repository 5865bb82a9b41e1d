/*
 * Abstract fluent builder that ends in a TypeAdapterHolder. Subclasses implement the issuer,
 * subject, timeout and audience setters. withKey and withType route codes through dispatch.
 */
package app.auth;

public abstract class ValueBuilder {
    public abstract ValueBuilder withIssuer(final String issuer);

    public abstract TypeAdapterHolder build();

    private Object dispatch(int i, Object... objArr) {
        // The remainder against a value from EntropySource.nextInt2() selects the setter: 5
        // subject, 7 issuer. Any other remainder returns null, which withKey and withType pass
        // back.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 5:
                return withSubject((String) objArr[0]);
            case 7:
                return withIssuer((String) objArr[0]);
            default:
                return null;
        }
    }

    public abstract ValueBuilder withSubject(final String subject);

    public ValueBuilder withKey(final String key) {
        return (ValueBuilder) dispatch(52135, key);
    }

    public ValueBuilder withType(final String type) {
        return (ValueBuilder) dispatch(115845, type);
    }

    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public abstract ValueBuilder withTimeout(final long timeout);

    public abstract ValueBuilder withAudience(final String audience);
}
