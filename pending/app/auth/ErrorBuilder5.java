/*
 * Collects a description message and an optional cause, then builds an ErrorDetail4 from them.
 * withDescription stores a non-null message and returns the builder for chaining; a null message
 * instead prints a decoded text through StringHelper and returns null. description and build only
 * cast the results of withDescription and newInstance, so they behave the same way on missing
 * input. newInstance needs a description set first; without one it passes two decoded texts to
 * StateChecks.fail and returns null.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.StringHelper;
import unnamed.ErrorSpec;

final class ErrorBuilder5 extends ErrorBuilder2 {
    public ErrorBuilder5() {}

    private String message;
    private Exception cause;

    @Override
    public ErrorBuilder2 withDescription(String message) {
        if (message == null) {
            // Each code point comes from CharDecoder.decode, fed the key twice, the position and
            // the width of the cursor's character; at most 16 fit in codes.
            short key = (short) (SeedSource.nextInt3() ^ 0x30af);
            int[] codes = new int[16];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int cp = cursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                codes[count] = CharDecoder.decode(key, key, count, type.width(cp), type);
                count++;
            }
            StringHelper.printCodePoints(0, count, codes);
            return null;
        } else {
            // The message is kept only when non-null, so a stored message is never cleared by a
            // later null call.
            this.message = message;
        }
        return this;
    }

    @Override
    public ErrorBuilder2 withException(Exception cause) {
        this.cause = cause;
        return this;
    }

    @Override
    public ErrorSpec.Spec.Detail description(String message) {
        return (ErrorSpec.Spec.Detail) withDescription(message);
    }

    @Override
    public FailureBase newInstance() {
        if (this.message != null) {
            // The cause may still be null if withException was never called, and it is passed on
            // as is.
            return new ErrorDetail4(this.message, this.cause, null);
        } else {
            // Report the missing description with two decoded texts.
            short key = (short) (SeedSource.nextInt3() ^ 0x1551);
            short step = (short) (SeedSource.nextInt3() ^ 0x145e);
            int[] codes = new int[12];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int cp = cursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                int offset = type.width(cp);
                short[] mask = MaskTable.VALUES;
                // Java binds * and + before ^, so this is mask[count % mask.length] ^ (count *
                // step + 2 * key), then plus the width; with a 5-entry mask, position 7 uses
                // mask[2].
                codes[count] = type.encode((mask[count % mask.length] ^ count * step + (key + key)) + offset);
                count++;
            }
            String detail = new String(codes, 0, count);
            short labelKey = (short) (RandomGenerator.seedInt() ^ 0x8c7);
            int[] labelCodes = new int[28];
            CharCursor labelCursor = new CharCursor("");
            int labelCount = 0;
            while (labelCursor.hasNext()) {
                int cp = labelCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                // Each label code point is the width minus (labelKey XOR position); at most 28
                // fit.
                labelCodes[labelCount] = type.encode(type.width(cp) - (labelKey ^ labelCount));
                labelCount++;
            }
            StateChecks.fail(new String(labelCodes, 0, labelCount), detail);
            return null;
        }
    }
    @Override
    public ErrorSpec.Spec build() {
        return (ErrorSpec.Spec) newInstance();
    }
}
