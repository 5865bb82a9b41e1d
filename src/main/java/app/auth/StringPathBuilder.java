/*
 * Abstract fluent builder that ends in a ChannelInfo. Subclasses implement the prefix, extension,
 * header and footer setters. The concrete setters pass a code through dispatch to reach one of
 * them.
 */
package app.auth;

public abstract class StringPathBuilder {
    public abstract StringPathBuilder withPrefix(final String prefix);

    private Object dispatch(int i, Object... objArr) {
        // The case is the code's remainder against a value from EntropySource.nextInt2(): 2
        // prefix, 7 footer, 8 extension, 9 header, anything else null.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2:
                return withPrefix((String) objArr[0]);
            case 7:
                return withFooter((String) objArr[0]);
            case 8:
                return withExtension((String) objArr[0]);
            case 9:
                return withHeader((String) objArr[0]);
            default:
                return null;
        }
    }

    public StringPathBuilder withSuffix(final String suffix) {
        // Java's remainder keeps 7 unchanged whenever the divisor's magnitude exceeds 7, so in
        // that case this call reaches the footer setter.
        return (StringPathBuilder) dispatch(7, suffix);
    }

    public abstract StringPathBuilder withExtension(final String extension);

    public abstract StringPathBuilder withHeader(final String header);

    public abstract StringPathBuilder withFooter(final String footer);

    public abstract ChannelInfo build();

    public StringPathBuilder withName(final String name) {
        // Larger codes land on a case that depends on the divisor, and a null from dispatch is
        // returned unchanged.
        return (StringPathBuilder) dispatch(176665, name);
    }

    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public StringPathBuilder withValue(final String value) {
        return (StringPathBuilder) dispatch(72408, value);
    }

    public StringPathBuilder appendSegment(final String path) {
        return (StringPathBuilder) dispatch(37650, path);
    }
}
