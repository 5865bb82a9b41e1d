package app.auth;

// A check of EnvironmentProbe whose results are kept in ResponseCacheStore under its name.
public class HandlerBase extends ScanTarget {

    public HandlerBase(String name) {
        super(name);
    }
}
