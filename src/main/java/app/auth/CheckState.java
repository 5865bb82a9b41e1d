package app.auth;

// The gate of IntegrityChecker9's check: IntegrityChecker4's field-tamper gate.
public class CheckState {

    public static boolean isDisabled() throws Throwable {
        return IntegrityChecker4.isFieldTampered();
    }
}
