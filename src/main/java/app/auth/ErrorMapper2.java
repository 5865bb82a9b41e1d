/*
 * Turns a FidoUafException into either an ErrorResult or an ErrorReport. Each mapping checks first
 * whether the exception is a WrappedCauseException, then compares its Config info with S1, R1 and
 * U1 in that order, and otherwise falls back to a catch-all type. Both mappings pass the
 * exception's message and the exception itself to the chosen factory. dispatch selects one of the
 * four public methods by the remainder of its selector.
 */
package app.auth;

import unnamed.Config;
import unnamed.ErrorReport;
import unnamed.ErrorResult;

/**
 * Utility class to map {@link FidoUafException}s to {@link ErrorResult} and {@link ErrorReport} values.
 */

public class ErrorMapper2 {
    /**
     * The constructor is private so the class is used only through its static methods.
     */
    private ErrorMapper2() {
    }

    public static ErrorResult createErrorResult(final FidoUafException e) {
        final String description = e.getMessage();
        final Config errorInfo = e.getInfo();
        // The subclass test runs before any info check, so a WrappedCauseException maps to
        // FailureResult6 whatever its info value is.
        if (e instanceof WrappedCauseException) {
            return FailureResult6.create(description, e);
        } else if (Config.S1.equals(errorInfo)) {
            return AuthenticationFailure.create(description, e);
        } else if (Config.R1.equals(errorInfo)) {
            return AuthFailure6.create(description, e);
        } else if (Config.U1.equals(errorInfo)) {
            return ErrorInfo.create(description, e);
        } else {
            return ExceptionDetails.create(description, e);
        }
    }

    public static ErrorResult.Basic getErrorResultType() {
        return ErrorInfo13.create();
    }

    /**
     * Follows the same branch order as createErrorResult but produces ErrorReport types. Keep the
     * two in step when adding a case.
     */
    public static ErrorReport createErrorResultBuilder(final FidoUafException e) {
        final String description = e.getMessage();
        final Config errorInfo = e.getInfo();
        if (e instanceof WrappedCauseException) {
            return ValidationFailure2.create(description, e);
        } else if (Config.S1.equals(errorInfo)) {
            return Failure4.create(description, e);
        } else if (Config.R1.equals(errorInfo)) {
            return ResultFailure.create(description, e);
        } else if (Config.U1.equals(errorInfo)) {
            return AuthError3.create(description, e);
        } else {
            return Failure2.create(description, e);
        }
    }

    public static ErrorReport.Basic getErrorResultBuilderType() {
        return ServiceFailure.create();
    }

    public static Object dispatch(int intConst, Object... args) {
        // Cases 4 and 5 cast args[0] to FidoUafException, so those callers must pass one. Any
        // unmatched remainder returns null.
        switch (intConst % (KeyBuildingProcessor.getIntValue() ^ 0x512bda34)) {
            case 2:
                return getErrorResultBuilderType();
            case 3:
                return getErrorResultType();
            case 4:
                return createErrorResultBuilder((FidoUafException) args[0]);
            case 5:
                return createErrorResult((FidoUafException) args[0]);
        }

        return null;
    }
}
