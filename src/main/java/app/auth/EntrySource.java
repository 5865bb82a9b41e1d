package app.auth;

import java.util.List;

import unnamed.Entry;
import unnamed.HttpRequest;

/**
 * Runs the SDK's HTTP requests, each answered through its callback, and holds the session's
 * entries (cookies).
 */
public interface EntrySource {
    void attach(HttpRequest request, RequestCallback2 callback);

    void detach(HttpRequest request, RequestCallback2 callback);

    List<Entry> getEntries();
}
