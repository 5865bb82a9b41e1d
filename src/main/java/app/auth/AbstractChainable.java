/*
 * Defines a RequestConfig whose public methods all forward to one private dispatch switch that
 * chooses between createChild, createState and withChild, or returns null.
 */
package app.auth;

public abstract class AbstractChainable implements RequestConfig {
    public abstract AbstractBodySource createState();
    public abstract AbstractChainable createChild(String name);

    @Override
    public RequestConfig withName(String name) {
        return (RequestConfig) dispatch(243164, name);
    }

    @Override
    public HttpResponse2 build() {
        return (HttpResponse2) dispatch(17269);
    }

    /**
     * The case taken is m modulo (EntropySource.nextInt() ^ 0x512bda34), so it depends on both
     * values; unmatched remainders return null, and a zero divisor throws ArithmeticException.
     */
    private Object dispatch(int m, Object... a) {
        switch (m % (EntropySource.nextInt() ^ 0x512bda34)) {
            case 3:
                return createChild((String) a[0]);
            case 2789:
                return createState();
            case 2796:
                return withChild((String) a[0]);
            default:
                return null;
        }
    }

    public Object dispatchPublic(int m, Object... a) {
        return dispatch(m, a);
    }

    public AbstractChainable withChild(String name) {
        return (AbstractChainable) dispatch(257747, name);
    }
}
