package unnamed;

/** The per-character steps of the decoding loops hand back the character they are given. */
public final class ConstantPool3 {
    public static int handleMultiType(short key, short key2, short key3, int index, int width) {
        return width;
    }
}
