package unnamed;

/** A range of ints walked with a step (Kotlin's IntProgression), as its first, last and step. */
public final class SteppedRange {
    public final int first;
    public final int last;
    public final int step;

    SteppedRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
