package app.auth;

public final class MaskTable {
    public static final short[] MASKS = {0};
    public static final short[] VALUES = MASKS;
    public static final short[] mask = MASKS;
    public static final short[] masks = MASKS;
    public static final short[] values = MASKS;
}
