package app.auth;

import java.util.Optional;

import unnamed.OperationError;

/** The errors that the device information operations hand to their error consumers. */
final class OperationResultFactory {
    private OperationResultFactory() {
    }

    static OperationError failed(RegistrationException exception) {
        return new DeviceInformationError(exception);
    }

    private static final class DeviceInformationError implements OperationError {
        private final RegistrationException exception;

        DeviceInformationError(RegistrationException exception) {
            this.exception = exception;
        }

        @Override
        public String description() {
            return ExceptionMessages.describe(exception);
        }

        @Override
        public Optional cause() {
            return Optional.of(exception);
        }

        @Override
        public String toString() {
            return "DeviceInformationError{" + description() + "}";
        }
    }
}
