/*
 * Gives each UafOperationType constant a switch case number by ordinal: registration 1,
 * authentication 2, deregistration 3. Any slot left unset stays 0.
 */
package app.auth;

// Ordinal lookup table for switches over UafOperationType
class EnumSwitchMap2 {
    static final int[] $SwitchMap$fn$UafOperationType = new int[UafOperationType.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the enum at run time leaves
        // only its slot at zero and class initialization still completes.
        try {
            $SwitchMap$fn$UafOperationType[UafOperationType.REGISTRATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$fn$UafOperationType[UafOperationType.AUTHENTICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$fn$UafOperationType[UafOperationType.DEREGISTRATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

    }
}
