/*
 * Implements getStorage by returning what createOperations builds, so implementors only need to
 * supply createOperations.
 */
package app.auth;

public interface OperationSource extends ComponentProvider4 {

    @Override
    default ContextualProvider getStorage() {
        return this.createOperations();
    }

    ContextualRoot createOperations();
}
