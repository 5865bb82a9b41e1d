package app.auth;

import unnamed.KeyEncoding;

/** Builder of an {@link AppRequest}: one setter per field, then {@link #getOptions()}. */
public abstract class RequestBuilder18 {
    public abstract RequestBuilder18 setLimit(int version);

    public abstract RequestBuilder18 setStart(KeyEncoding appId);

    public abstract RequestBuilder18 setPrefix(KeyEncoding challenge);

    public abstract RequestBuilder18 setEnd(KeyEncoding publicKey);

    public abstract RequestBuilder18 setHandler(Alias keyInfo);

    public abstract RequestBuilder18 setFilter(KeyEncoding secret);

    public abstract RequestBuilder18 setSort(KeyEncoding verificationToken);

    public abstract AppRequest getOptions();

    /** Members the subclasses do not route themselves. */
    public Object invoke(int opcode, Object... args) {
        return null;
    }
}
