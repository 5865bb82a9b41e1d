package app.auth;

// A path that a root check probes (a file, or with the flag set a directory to walk).
public class ProbeFile {
    final String path;
    final boolean flag;

    public ProbeFile(String path) {
        this(path, false);
    }

    public ProbeFile(String path, boolean flag) {
        this.path = path;
        this.flag = flag;
    }
}
