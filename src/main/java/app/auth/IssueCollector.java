package app.auth;

import java.util.Set;
import java.util.function.Consumer;

import unnamed.SyncEvent;

public final class IssueCollector implements Consumer<SyncEvent> {
    private final Set<SyncEvent> issues;

    public IssueCollector(Set<SyncEvent> issues) {
        this.issues = issues;
    }

    @Override
    public void accept(SyncEvent issue) {
        issues.add(issue);
    }
}
