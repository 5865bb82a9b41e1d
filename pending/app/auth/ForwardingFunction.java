/*
 * Adapts LegacyStoreMigrator to ThrowingFunction: apply hands its argument, cast to String, to
 * LegacyStoreMigrator.transform along with the stored delegate.
 */
package app.auth;

public final class ForwardingFunction implements ThrowingFunction {

    public final LegacyStoreMigrator delegate;

    public ForwardingFunction(LegacyStoreMigrator delegate) {
        this.delegate = delegate;
    }

    private Object dispatchApply(int id, Object... args) {
        // Returns null unless id modulo a value derived from EntropySource.nextInt2() leaves 188,
        // so apply's fixed id 110236 must reduce to that.
        if(id % (EntropySource.nextInt2() ^ 0x512bda34) != 188) {
            return null;
        }
        Object o = args[0];
        return LegacyStoreMigrator.transform(delegate, (String) o);
    }

    @Override
    public final Object apply(Object value) {
        return dispatchApply(110236, value);
    }

    public Object route(int id, Object... args) {
        return dispatchApply(id, args);
    }

}
