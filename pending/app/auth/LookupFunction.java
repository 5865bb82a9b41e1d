/*
 * Adapts a LegacyStoreMigrator to ThrowingFunction: apply sends its argument through dispatch,
 * which calls LegacyStoreMigrator.logError with the stored migrator only when the selector's
 * remainder is 188. Any other remainder returns null.
 */
package app.auth;

public final class LookupFunction implements ThrowingFunction {
    public final LegacyStoreMigrator source;

    public Object invoke(int messageWhat, Object... objArr) {
        return dispatch(messageWhat, objArr);
    }

    public LookupFunction(LegacyStoreMigrator legacyStoreMigrator) {
        this.source = legacyStoreMigrator;
    }

    private Object dispatch(int i, Object... objArr) {
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 188) {
            return null;
        }
        // objArr[0] is cast to String, so apply needs a String or null argument.
        return LegacyStoreMigrator.logError(this.source, (String) objArr[0]);
    }

    @Override
    public final Object apply(Object obj) {
        return dispatch(52316, obj);
    }
}
