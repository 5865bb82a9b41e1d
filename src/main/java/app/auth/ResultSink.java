package app.auth;

import java.util.ArrayList;
import java.util.List;

// Collects what the root checks (RootChecker2, RootDetector) found: paths, packages, markers.
public class ResultSink {
    final List<String> findings = new ArrayList<>();

    public void registerChecksum(String finding) {
        findings.add(finding);
    }

    public void report(String finding) {
        findings.add(finding);
    }
}
