/*
 * Abstract route builder whose subclasses supply withQuery, withFragment and build. withSegment
 * and withHost pass their argument to a private dispatch, which forwards it to withFragment or
 * withQuery according to the selector's remainder. A remainder matching no case returns null
 * instead of a builder.
 */
package app.auth;

public abstract class RouteBuilder {
    private Object dispatch(int k, Object... args) {
        switch (k % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            default:
                return null;
            case 2:
                return withFragment((String)args[0]);
            case 5:
                return withQuery((String)args[0]);
        }
    }

    public RouteBuilder withSegment(String segment) {
        // Which abstract method receives the segment depends only on the dispatch case its
        // selector's remainder matches.
        return (RouteBuilder)dispatch(31861, new Object[] { segment });
    }

    public abstract RouteBuilder withQuery(String query);

    public abstract RouteBuilder withFragment(String fragment);

    public Object dispatchPublic(int k, Object... args) {
        return dispatch(k, args);
    }

    public abstract ErrorResponse2 build();

    public RouteBuilder withHost(String host) {
        return (RouteBuilder)dispatch(162178, new Object[] { host });
    }
}
