package app.auth;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

// Process facts for the root and environment checks: their gate (IntegrityChecker4's field-tamper
// gate), the ids of the running processes, and the memory mappings of this process.
public class ProcessInfo {

    public static boolean checksDisabled() throws Throwable {
        return IntegrityChecker4.isFieldTampered();
    }

    public static boolean isCheckDisabled() throws Throwable {
        return IntegrityChecker4.isFieldTampered();
    }

    public static boolean isRestricted() throws Throwable {
        return IntegrityChecker4.isFieldTampered();
    }

    public static List<Integer> listProcessIds() {
        return IntegrityChecker4.listProcessIds();
    }

    public static List<Integer> processIds() {
        return IntegrityChecker4.listProcessIds();
    }

    public static List<MapEntry> readMaps() throws IOException {
        List<MapEntry> entries = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                entries.add(new MapEntry(line));
            }
        }
        return entries;
    }

    // True when the method's entry point (NativeBridge) lies inside one of the given mappings.
    public static boolean isInMappedRegion(Method method, List<MapEntry> maps) {
        long address = NativeBridge.ǖ乎҃Њйइ(method);
        for (MapEntry entry : maps) {
            if (Long.compareUnsigned(address, entry.start) >= 0 && Long.compareUnsigned(address, entry.end) < 0) {
                return true;
            }
        }
        return false;
    }
}
