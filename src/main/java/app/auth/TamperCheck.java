package app.auth;

// The gate of MultiDexLoader's check: the same field-tamper gate as IntegrityChecker4's.
public class TamperCheck {

    public static boolean isFieldTampered() throws Throwable {
        return IntegrityChecker4.isFieldTampered();
    }
}
