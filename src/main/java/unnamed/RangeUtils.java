package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Kotlin's range functions (until, step) for the SDK's Java code. */
public final class RangeUtils {

    private RangeUtils() {
    }

    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static SteppedRange step(IntProgression progression, int step) {
        IntProgression stepped = RangesKt.step(progression, step);
        return new SteppedRange(stepped.getFirst(), stepped.getLast(), stepped.getStep());
    }
}
