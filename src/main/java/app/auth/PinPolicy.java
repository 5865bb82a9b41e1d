/*
 * A base PIN validator whose length limits come from subclasses. Both validation hooks accept
 * every PIN by calling onValidated at once, and neither uses onValidationFailure. defaultSettings
 * routes through dispatchStatic, which returns a LengthConstraintBuilder with maximum and minimum
 * length both 6 when the opcode's remainder against a ConstantProvider value is 2.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.PinValidator;

public abstract class PinPolicy implements PinValidator {
    @Override
    public abstract int maxLength();

    @Override
    public abstract int minLength();

    @Override
    public void validatePinForEnrollment(char[] pin, Runnable onValidated, Consumer onValidationFailure) {
        // The pin contents are not examined here, so any length passes this hook.
        onValidated.run();
    }

    @Override
    public void validatePinForPinChange(char[] pin, Runnable onValidated, Consumer onValidationFailure) {
        onValidated.run();
    }

    public static LengthBuilder defaultSettings() {
        return (LengthBuilder) dispatchStatic(286706);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        if (opcode % (ConstantProvider.nextInt2() ^ 0x512bda34) != 2) {
            return null;
        }
        // Equal bounds of 6 describe a fixed six-character length.
        return new LengthConstraintBuilder().withMaxLength(6).withMinLength(6);
    }
}
