/*
 * Abstract PIN-policy builder that adapts the PinValidator.Builder calls to with-methods supplied
 * by a subclass and validates the result on build. minLength and maxLength forward to
 * withMinLength and withMaxLength, and build runs createDefaultSpec, which calls createSpec and
 * then checks the bounds one after another. A spec outside the bounds is reported and null is
 * returned in its place.
 */
package app.auth;

import unnamed.PinValidator;
import unnamed.CharDecoderE;
import unnamed.CodePointReporter;

public abstract class LengthBuilder implements PinValidator.Builder {
    public abstract LengthBuilder withMinLength(int length);

    public abstract LengthBuilder withMaxLength(int length);

    public abstract PinPolicy createSpec();

    /** Members a subclass does not handle have no result. */
    public Object dispatch(int key, Object... args) {
        return null;
    }

    /**
     * Builds the spec and checks its length bounds; returns null when they are out of range.
     */
    public PinPolicy createDefaultSpec() {
        PinPolicy spec = createSpec();
        // The minimum must be at least 4; for example, a minimum of 3 reports a message and yields
        // null.
        if (spec.minLength() < 4) {
            short seed = (short) (SeedSource.nextInt3() ^ 0xffffe84c);
            int[] codePoints = new int[38];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[count] = CharDecoderE.decode(seed, count, codec.width(codePoint), codec);
                count++;
            }
            CodePointReporter.report(0, count, codePoints);
            return null;
        }
        // The maximum may be at most 20; a maximum of 21 fails here.
        if (spec.maxLength() > 20) {
            short base = (short) (ShiftSource.value() ^ 0x6cfc);
            short step = (short) (ShiftSource.value() ^ 0x30b6);
            int[] codePoints = new int[40];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[count] = codec.encode((count * step ^ base) + codec.width(codePoint));
                count++;
            }
            CodePointReporter.report(0, count, codePoints);
            return null;
        }
        // Reached only with a minimum of 4 or more and a maximum of 20 or less; for example, min 8
        // with max 6 is logged and rejected, while min 6 with max 6 passes.
        if (spec.minLength() > spec.maxLength()) {
            LogWrapper.log(MessageDecoder.decode("",
                    (short) (SaltSource.value() ^ 0x4105)));
            return null;
        }
        return spec;
    }

    @Override
    public PinValidator build() {
        // Callers of build must handle a null result, because invalid bounds yield null rather
        // than an exception.
        return createDefaultSpec();
    }

    @Override
    public PinValidator.Builder minLength(int length) {
        return withMinLength(length);
    }

    @Override
    public PinValidator.Builder maxLength(int length) {
        return withMaxLength(length);
    }
}
