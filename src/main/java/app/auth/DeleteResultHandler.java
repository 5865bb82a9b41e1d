package app.auth;

import java.util.function.Consumer;

import unnamed.DeleteOutcome;
import unnamed.OperationError;

/** A failed deletion of the device information at the server: logged, and the deregistration still succeeds. */
public final class DeleteResultHandler implements Consumer<OperationError> {

    public final Runnable onSuccess;

    public DeleteResultHandler(Runnable onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public final void accept(OperationError error) {
        DeregisterRequest.notifyDeleteResult(onSuccess, (DeleteOutcome) error);
    }
}
