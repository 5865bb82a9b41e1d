package unnamed;

/** The per-character steps of the decoding loops hand back the character they are given. */
public final class TripleKeyOffset {
    public static int compute(short key, short key2, short key3, int index, int width) {
        return width;
    }
}
