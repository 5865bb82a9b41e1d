package app.auth;

import java.util.ArrayList;
import java.util.List;

// Collects what the root checks (RootChecker3/4, RootDetector2) found.
public class ChecksumCache {
    final List<String> findings = new ArrayList<>();

    public void registerChecksum(String finding) {
        findings.add(finding);
    }
}
