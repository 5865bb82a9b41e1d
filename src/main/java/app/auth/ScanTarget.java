package app.auth;

// A named target of a root or environment check (a path or a check's name); its name is the key of
// its results in ResponseCacheStore.
public class ScanTarget {
    final String name;
    final boolean flag;

    public ScanTarget(String name) {
        this(name, false);
    }

    public ScanTarget(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return name;
    }
}
