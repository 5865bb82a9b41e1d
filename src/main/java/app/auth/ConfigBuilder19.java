package app.auth;

import unnamed.KeyEncoding;

/** Builder of a {@link TlvCodec}: one setter per field, then {@link #build()}. */
public abstract class ConfigBuilder19 {
    public abstract ConfigBuilder19 setFilter(KeyEncoding issuer);

    public abstract ConfigBuilder19 setOptions(TlvRecord publicKey);

    public abstract ConfigBuilder19 setTransform(KeyEncoding notAfter);

    public abstract ConfigBuilder19 setCallback(KeyEncoding notBefore);

    public abstract ConfigBuilder19 setListener(KeyEncoding subject);

    public abstract ConfigBuilder19 setHandler(KeyEncoding serialNumber);

    public abstract ConfigBuilder19 setSource(TlvLong extensions);

    public abstract TlvCodec build();

    public abstract Object dispatch(int selector, Object... args);
}
