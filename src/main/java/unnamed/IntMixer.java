package unnamed;

/** The per-character steps of the decoding loops hand back the character they are given. */
public final class IntMixer {
    public static int combine(int index, int key, int width, int key2) {
        return width;
    }
}
