/*
 * Abstract failure that exposes a description and an optional cause. create passes a fixed
 * selector to dispatch, whose only handled branch builds a message from transformed code points.
 * It returns an ErrorInfo12 holding that message and an empty Optional, and any other remainder
 * gives null.
 */
package app.auth;

import java.util.Optional;

import unnamed.Failures;

public abstract class ServiceFailure implements Failures.Failure, unnamed.ErrorReport.Basic, unnamed.FailureInfo {
    public static ServiceFailure create() {
        return (ServiceFailure) dispatch(14483);
    }

    public static Object dispatch(int selector, Object... args) {
        if (selector % (EntropySource.nextInt2() ^ 0x512bda34) != 3) {
            return null;
        }
        short shift = (short) (MersenneTwister.nextInt() ^ 0xffffc6ce);
        short step = (short) (MersenneTwister.nextInt() ^ 0xffffec4c);
        int[] codePoints = new int[29];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            // Each code point becomes (index * step XOR shift) plus its type.width value,
            // re-encoded by its CodePointType; the 29-slot buffer caps the length.
            codePoints[count] = type.encode((count * step ^ shift) + type.width(ch));
            count++;
        }
        String message = new String(codePoints, 0, count);
        Optional empty = EmptyOptionalFactory2.empty();
        return new ErrorInfo12(message, empty);
    }

    @Override
    public abstract Optional cause();

    @Override
    public abstract String description();
}
