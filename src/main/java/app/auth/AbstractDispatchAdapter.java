/*
 * Fixes OperationResult to ErrorBase and passes dispatch calls unchanged to the superclass.
 */
package app.auth;

public abstract class AbstractDispatchAdapter
        extends OperationResult<ErrorBase> {

    @Override
    public Object dispatch(
            int functionId,
            Object... args
    ) {
        return super.dispatch(functionId, args);
    }
}
