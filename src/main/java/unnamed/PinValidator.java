package unnamed;

import java.util.function.Consumer;

/**
 * The rules a PIN must fit: its length, and the checks run on a PIN chosen at enrolment or at a PIN
 * change (each runs onValidated when the PIN passes, or hands the failure over).
 */
public interface PinValidator {

    int maxLength();

    int minLength();

    void validatePinForEnrollment(char[] pin, Runnable onValidated, Consumer onValidationFailure);

    void validatePinForPinChange(char[] pin, Runnable onValidated, Consumer onValidationFailure);

    /** Builds a policy from the length bounds of the PIN. */
    interface Builder {

        Builder minLength(int length);

        Builder maxLength(int length);

        PinValidator build();
    }
}
