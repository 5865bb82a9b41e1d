package app.auth;

// A path that IntegrityChecker9 hashes, with or without its subdirectories.
public class PathSpec {
    final String path;
    final boolean recursive;

    public PathSpec(String path, boolean recursive) {
        this.path = path;
        this.recursive = recursive;
    }
}
