package app.auth;

import java.util.Map;
import java.util.Set;

// The package table that RootDetector's installed-package check looks for: the entries that
// StringTableInitializer publishes.
public class KnownPackages {

    public static Set<Map.Entry<String, String>> entries() {
        return StringTableInitializer.loadEntries();
    }
}
