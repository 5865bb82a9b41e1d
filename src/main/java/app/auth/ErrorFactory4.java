/*
 * Abstract failure type that satisfies both BuilderApi.Failure and FailureInfo, with subclasses
 * supplying description and cause. create decodes a fixed description of at most 38 code points
 * and returns a FailureResult2 holding that text and an empty cause.
 */
package app.auth;

import java.util.Optional;

import unnamed.BuilderApi;

public abstract class ErrorFactory4 implements BuilderApi.Failure, unnamed.FailureInfo {
    public static ErrorFactory4 create() {
        // Decode the stored description text
        short s = (short) (RandomGenerator.seedInt() ^ 0x421);
        short s1 = (short) (RandomGenerator.seedInt() ^ 0x2765);
        int[] codePoints = new int[38];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.width(codePoint);
            short[] keys = KeyTable.KEYS;
            codePoints[count] = mapper.encode(value - (keys[count % keys.length] ^ count * s1 + s));
            count++;
        }
        // Only the first count entries of the buffer form the string, so unused slots are ignored.
        String description = new String(codePoints, 0, count);
        Optional cause = OptionalEmpty9.empty();
        return new FailureResult2(description, cause);
    }

    @Override
    public abstract String description();

    @Override
    public abstract Optional cause();
}
