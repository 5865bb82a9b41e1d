package app.auth;

/** A UAF protocol version (major.minor); the SDK speaks 1.0. */
public final class Metadata {
    public static final Metadata DEFAULT = new Metadata(1, 0);

    private final int major;
    private final int minor;

    public Metadata(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Metadata && ((Metadata) o).major == major && ((Metadata) o).minor == minor;
    }

    @Override
    public int hashCode() {
        return 31 * major + minor;
    }

    @Override
    public String toString() {
        return major + "." + minor;
    }
}
