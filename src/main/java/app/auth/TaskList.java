package app.auth;

import java.util.ArrayList;
import java.util.List;

/** The cookies of one HTTP client, kept in memory. */
final class TaskList implements ItemStore {
    private final List<UriEndpoint> items = new ArrayList<>();

    @Override
    public synchronized void clear() {
        items.clear();
    }

    @Override
    public synchronized void add(UriEndpoint item) {
        items.remove(item);
        items.add(item);
    }

    @Override
    public synchronized List<UriEndpoint> getItems() {
        return new ArrayList<>(items);
    }
}
