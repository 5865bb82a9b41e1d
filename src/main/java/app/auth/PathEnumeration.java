package app.auth;

// A path that a root check probes (a file, or with the flag set a directory to walk).
public class PathEnumeration {
    final String path;
    final boolean flag;

    public PathEnumeration(String path) {
        this(path, false);
    }

    public PathEnumeration(String path, boolean flag) {
        this.path = path;
        this.flag = flag;
    }
}
