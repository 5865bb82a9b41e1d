package app.auth;

/** Builder of a TlvEntry (a tag with the algorithm and key format it carries); all three are required. */
final class RequestBuilder2 extends ConfigBuilder {
    private Integer tag;
    private Category encoding;
    private Key2 type;

    @Override
    public ConfigBuilder setRetryPolicy(Category retryPolicy) {
        if (retryPolicy == null) {
            throw new NullPointerException("Null encoding");
        }
        this.encoding = retryPolicy;
        return this;
    }

    @Override
    public ConfigBuilder setTimeout(Key2 timeout) {
        if (timeout == null) {
            throw new NullPointerException("Null type");
        }
        this.type = timeout;
        return this;
    }

    @Override
    public ConfigBuilder setMaxRetries(int maxRetries) {
        this.tag = maxRetries;
        return this;
    }

    @Override
    public TlvEntry build() {
        if (tag == null || encoding == null || type == null) {
            StringBuilder missing = new StringBuilder();
            if (tag == null) {
                missing.append(" tag");
            }
            if (encoding == null) {
                missing.append(" encoding");
            }
            if (type == null) {
                missing.append(" type");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new ResourceKey2(tag, encoding, type, null);
    }

    /** No other operation of this builder is dispatched by selector. */
    @Override
    public Object dispatch(int op, Object... args) {
        return null;
    }
}
