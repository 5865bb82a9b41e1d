package unnamed;

/** The per-character steps of the decoding loops hand back the character they are given. */
public final class TripleKeyMixer {
    public static int combine(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int mix(short key, short key2, short key3, int index, int width) {
        return width;
    }
}
