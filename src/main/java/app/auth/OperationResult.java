package app.auth;

import unnamed.Config;

/**
 * Base of the failure builders (message, server configuration, cause, build). Its subclasses route
 * each setter through their dispatch tables: code 8 message, 9 configuration, 10 cause, 6 build.
 * The setter names below are the ones the subclasses override.
 */
public abstract class OperationResult<T> {

    public Object invoke(int code, Object... args) {
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }

    public Object dispatch2(int code, Object... args) {
        return null;
    }

    public Object get(int code, Object... args) {
        return null;
    }

    private OperationResult<T> set(int code, Object value) {
        return (OperationResult<T>) invoke(code, value);
    }

    public OperationResult<T> withMessage(String message) { return set(8, message); }
    public OperationResult<T> setMessage(String message) { return set(8, message); }
    public OperationResult<T> applyMessage(String message) { return set(8, message); }
    public OperationResult<T> encodeMessage(String message) { return set(8, message); }
    public OperationResult<T> failWithMessage(String message) { return set(8, message); }
    public OperationResult<T> resultWithMessage(String message) { return set(8, message); }
    public OperationResult<T> resultForUrl(String message) { return set(8, message); }
    public OperationResult<T> labelResult(String message) { return set(8, message); }
    public OperationResult<T> withEndpoint(String message) { return set(8, message); }
    public OperationResult<T> withName(String message) { return set(8, message); }

    public OperationResult<T> withConfig(Config config) { return set(9, config); }
    public OperationResult<T> withErrorCode(Config config) { return set(9, config); }
    public OperationResult<T> setConfig(Config config) { return set(9, config); }
    public OperationResult<T> applyConfig(Config config) { return set(9, config); }
    public OperationResult<T> encodeRequest(Config config) { return set(9, config); }
    public OperationResult<T> failWithConfig(Config config) { return set(9, config); }
    public OperationResult<T> resultWithConfig(Config config) { return set(9, config); }
    public OperationResult<T> resultFor(Config config) { return set(9, config); }
    public OperationResult<T> configResult(Config config) { return set(9, config); }
    public OperationResult<T> withDetails(Config config) { return set(9, config); }
    public OperationResult<T> withConfigBase(Config config) { return set(9, config); }

    public OperationResult<T> withError(Exception cause) { return set(10, cause); }
    public OperationResult<T> withCause(Exception cause) { return set(10, cause); }
    public OperationResult<T> setCause(Exception cause) { return set(10, cause); }
    public OperationResult<T> handleException(Exception cause) { return set(10, cause); }
    public OperationResult<T> handleError(Exception cause) { return set(10, cause); }
    public OperationResult<T> encodeError(Exception cause) { return set(10, cause); }
    public OperationResult<T> failWithCause(Exception cause) { return set(10, cause); }
    public OperationResult<T> resultWithCause(Exception cause) { return set(10, cause); }
    public OperationResult<T> resultForError(Exception cause) { return set(10, cause); }
    public OperationResult<T> exceptionResult(Exception cause) { return set(10, cause); }
    public OperationResult<T> withFailure(Exception cause) { return set(10, cause); }
    public OperationResult<T> failWith(Exception cause) { return set(10, cause); }
    public OperationResult<T> fail(Exception cause) { return set(10, cause); }
    public OperationResult<T> onError(Exception cause) { return set(10, cause); }
    public OperationResult<T> wrap(Exception cause) { return set(10, cause); }

    public Object build() { return invoke(6); }
    public Object toMeta() { return invoke(6); }
    public Object getModel() { return invoke(6); }
    public Object toResult() { return invoke(6); }
    public Object appError() { return invoke(6); }
    public Object create() { return invoke(6); }
    public Object toError() { return build(); }
}
