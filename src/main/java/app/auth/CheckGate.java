package app.auth;

// The gate of IntegrityChecker8's check: skipped when IntegrityChecker4's field-tamper gate says so.
public class CheckGate {

    public static boolean isSkipped() throws Throwable {
        return IntegrityChecker4.isFieldTampered();
    }
}
