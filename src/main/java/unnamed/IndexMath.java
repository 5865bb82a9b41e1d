package unnamed;

/** Argon2 block addressing: the index of a segment's block in the lane-major memory. */
public final class IndexMath {
    private IndexMath() {}

    public static int blockIndex(int segment, int segmentLength, int laneStart, int offset) {
        return laneStart + segment * segmentLength + offset;
    }
}
