package app.auth;

import java.util.List;

// Process facts for RootChecker4: its gate (IntegrityChecker4's field-tamper gate) and the ids of
// the running processes.
public class ProcessRegistry {

    public static boolean shouldSkip() throws Throwable {
        return IntegrityChecker4.isFieldTampered();
    }

    public static List<Integer> ids() {
        return IntegrityChecker4.listProcessIds();
    }
}
