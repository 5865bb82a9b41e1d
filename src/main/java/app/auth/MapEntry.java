package app.auth;

// One line of /proc/self/maps: "start-end perms offset dev inode [path]".
public class MapEntry {
    public final long start;
    public final long end;
    public final boolean readable;
    public final boolean executable;
    public final boolean privateMapping;
    public final long offset;
    public final String path;

    public MapEntry(String line) {
        String[] parts = line.trim().split("\\s+", 6);
        String[] range = parts[0].split("-");
        start = Long.parseUnsignedLong(range[0], 16);
        end = Long.parseUnsignedLong(range[1], 16);
        readable = parts[1].charAt(0) == 'r';
        executable = parts[1].charAt(2) == 'x';
        privateMapping = parts[1].charAt(3) == 'p';
        offset = Long.parseUnsignedLong(parts[2], 16);
        path = parts.length > 5 ? parts[5] : "";
    }
}
