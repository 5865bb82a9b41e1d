package app.auth;

class RequestBuilder41 extends StringPathBuilder {

    private String host;
    private String scheme;
    private String fragment;
    private String port;

    public RequestBuilder41() {
    }

    // Routes a call by its selector modulo the dispatch key.
    private Object route(int selector, Object... args) {
        int branch = selector % (DispatchKey.value() ^ 0x512bda34);
        if (branch != 1) {
            if (branch != 3) {
                if (branch != 4) {
                    if (branch != 5) {
                        if (branch != 6) {
                            return super.dispatch2(branch, args);
                        }
                        fragment = (String) args[0];
                        return this;
                    }
                    host = (String) args[0];
                    return this;
                }
                scheme = (String) args[0];
                return this;
            }
            port = (String) args[0];
            return this;
        }
        return new ConfigEntry2(scheme, host, fragment, port);
    }

    @Override
    public StringPathBuilder withFooter(String footer) {
        return (StringPathBuilder) route(34755, footer);
    }

    @Override
    public ChannelInfo build() {
        return (ChannelInfo) route(153489);
    }

    @Override
    public StringPathBuilder withPrefix(String prefix) {
        return (StringPathBuilder) route(211413, prefix);
    }

    @Override
    public Object dispatch2(int selector, Object... args) {
        return route(selector, args);
    }

    @Override
    public StringPathBuilder withExtension(String extension) {
        return (StringPathBuilder) route(243270, extension);
    }

    @Override
    public StringPathBuilder withHeader(String header) {
        return (StringPathBuilder) route(144804, header);
    }
}
