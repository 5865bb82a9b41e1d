/*
 * Base for providers exposing dispatch, settings and a runner; the static create builds a
 * ConfigurableBuilder only when the selector's remainder modulo the
 * ConstantProvider.nextInt2()-based divisor is 6, else returns null.
 */
package app.auth;

public abstract class ProviderBase {
    public static RequestBuilder10 instance() {
        return (RequestBuilder10) ProviderBase.create(95574);
    }

    public abstract Object dispatch(int p, Object... args);

    public abstract Key2 getSettings();

    public abstract Category getRunner();

    public static Object create(int p, Object... args) {
        int branch = p % (ConstantProvider.nextInt2() ^ 0x512bda34);
        if (branch == 6) {
            return new ConfigurableBuilder();
        }
        return null;
    }
}
