package app.auth;

final class ErrorResponseValue extends DispatchError {
    ErrorResponseValue(String message, String dispatchTargetId) {
        super(message, dispatchTargetId);
    }
}
