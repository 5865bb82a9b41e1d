/*
 * Abstract OperationResult over ApiError whose invoke only forwards to the superclass.
 */
package app.auth;

public abstract class CodecBase extends OperationResult<ApiError> {
    @Override
    public Object invoke(int cycleId, Object... p) {
        return super.invoke(cycleId, p);
    }
}
