package app.auth;

public final class MetaMarker {
    public static final short[] sequence = {0};
}
