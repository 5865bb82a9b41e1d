/*
 * Abstract error result with a text description and an optional cause. The static create method
 * builds the concrete value through a selector switch. Its only case produces a ValidationFailure
 * whose description is assembled from code points and whose cause is empty.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorResult;

public abstract class ProblemDetails implements ErrorResult {
    @Override
    public abstract String description();

    @Override
    public abstract Optional cause();

    public static ProblemDetails create() {
        // Casts the switch result, so a selector that misses case 2 gives null.
        return (ProblemDetails) dispatchStatic(240370, new Object[0]);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (DispatchKey.value() ^ 0x512bda34)) {
        case 2:
            short base = (short) (SeedGenerator.getIntValue() ^ 0x5732);
            short step = (short) (SeedGenerator.getIntValue() ^ 0xcb);
            // The buffer has room for 48 code points, the most this description can have.
            int[] codePoints = new int[48];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharShifter shifter = CharShifter.of(codePoint);
                int offset = shifter.width(codePoint);
                short[] mask = MaskTable.values;
                codePoints[length] = shifter.encode((mask[length % mask.length] ^ length * step + (base + base)) + offset);
                length++;
            }
            // Uses only the first length entries, so unused buffer slots never reach the
            // description.
            String description = new String(codePoints, 0, length);
            // The failure carries no cause.
            Optional cause = OptionalEmptyHelper.empty();
            return new ValidationFailure(description, cause);
        default:
            return null;
        }
    }
}
