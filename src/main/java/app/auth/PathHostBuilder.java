/*
 * Builder that stores a host and a path through keyed setters and builds an ErrorResponseValue
 * from the two; each public override passes a fixed key to dispatch93.
 */
package app.auth;

class PathHostBuilder extends RouteBuilder {
    private String host;
    private String path;

    public PathHostBuilder() {}

    // Routes a call by key to the setter or build logic, else to the parent.
    private Object dispatch93(int key, Object... args) {
        int index = key % (DispatchSeed.value() ^ 0x512bda34);
        switch (index) {
            case 1: {
                // A field that was never set reaches the constructor as null.
                return new ErrorResponseValue(host, path);
            }
            case 3: {
                path = (String) args[0];
                return this;
            }
            case 4: {
                host = (String) args[0];
                return this;
            }
        }
        // Unhandled cases pass the already reduced index, not the original key, on to the parent's
        // dispatchPublic.
        return super.dispatchPublic(index, args);
    }

    @Override
    public RouteBuilder withQuery(String str) {
        return (RouteBuilder) dispatch93(92676, str);
    }

    @Override
    public RouteBuilder withFragment(String str) {
        return (RouteBuilder) dispatch93(121635, str);
    }

    @Override
    public Object dispatchPublic(int key, Object... args) {
        return dispatch93(key, args);
    }

    @Override
    public ErrorResponse2 build() {
        return (ErrorResponse2) dispatch93(55025);
    }
}
