/*
 * Immutable error record for AbstractErrorInfo2 that holds a description, a Config error code, a
 * SessionProvider and an Exception cause. Each accessor, equals, hashCode and toString calls
 * dispatch with its own selector. dispatch takes the selector modulo a mask mixed from
 * EntropySource and returns a field, an equality result, a hash or a rendered string. Only the
 * cause is null-checked, so equals and hashCode need the other three fields non-null.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.Config;
import unnamed.KeyErrors;
import unnamed.Appender;
import unnamed.SessionProvider;

final class ErrorInfo9 extends AbstractErrorInfo2 {

    private final String description;
    private final Config errorCode;
    private final SessionProvider sessionProvider;

    /**
     * May be null; equals, hashCode and toString each handle that case.
     */
    private final Exception cause;

    private ErrorInfo9(
            String description,
            Config errorCode,
            SessionProvider sessionProvider,
            Exception cause) {
        this.description = description;
        this.errorCode = errorCode;
        this.sessionProvider = sessionProvider;
        this.cause = cause;
    }

    /**
     * The EmptyHolder32 argument is ignored; the call only delegates to the private constructor.
     */
    public ErrorInfo9(
            String description,
            Config errorCode,
            SessionProvider sessionProvider,
            Exception cause,
            EmptyHolder32 another) {
        this(description, errorCode, sessionProvider, cause);
    }

    private Object dispatch(int selector, Object... args) {
        int mask = EntropySource.nextInt2() ^ 0x512bda34;
        int branch = selector % mask;
        // Cases 2, 528 and 640 return cause, description and errorCode. The remaining branches are
        // tested inside default.
        switch (branch) {
            case 2:
                return this.cause;
            case 528:
                return this.description;
            case 636:
                {
                    Object other = args[0];
                    boolean result;
                    if (other == this) {
                        result = true;
                    } else {
                        // Any AbstractErrorInfo2 can compare equal, not only ErrorInfo9.
                        // Description, errorCode and sessionProvider must match by equals, and the
                        // failures must match as well.
                        if (other instanceof AbstractErrorInfo2) {
                            AbstractErrorInfo2 abstractErrorInfo2 = (AbstractErrorInfo2) other;
                            if (this.description.equals(abstractErrorInfo2.description())
                                    && this.errorCode.equals(abstractErrorInfo2.errorCode())
                                    && this.sessionProvider.equals(abstractErrorInfo2.sessionProvider())) {
                                Exception exc = this.cause;
                                // A null cause matches only a null getFailure(); otherwise this
                                // cause's equals decides.
                                if (exc == null ? abstractErrorInfo2.getFailure() != null : !exc.equals(abstractErrorInfo2.getFailure())) {
                                    result = false;
                                } else {
                                    result = true;
                                }
                            } else {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    }
                    return Boolean.valueOf(result);
                }
            case 640:
                return this.errorCode;
            // Branches 1352, 2337 and 2562 are checked by if statements here because the switch
            // lists only the other cases; any remaining remainder returns null.
            default:
                int prime = 1000003;
                if (branch == 1352) {
                    // Each step multiplies by 1000003, wrapping in int arithmetic, and XORs in the
                    // next field's hash. For example, a description hash of 1 gives 1000002 before
                    // the first multiply.
                    int base = prime * (prime * (prime * (1000003 ^ this.description.hashCode())
                            ^ this.errorCode.hashCode())
                            ^ this.sessionProvider.hashCode());
                    Exception exc2 = this.cause;
                    // A null cause adds 0, so two records with null causes that compare equal also
                    // hash alike. The int is autoboxed for hashCode() to unbox.
                    return base ^ (exc2 != null ? exc2.hashCode() : 0);
                }
                if (branch == 2337) {
                    return this.sessionProvider;
                }
                if (branch != 2562) {
                    return null;
                }
                // The text is built in order: a segment, description, a segment, errorCode, a
                // segment, sessionProvider, a segment, cause, and a final segment. A null cause is
                // appended as the text null.
                StringBuilder builder = new StringBuilder();
                short seed0 = (short) (SeedMixer.hashSeed() ^ 0x7f52);
                int[] buffer = new int[53];
                CharCursor cursor = new CharCursor("");
                int position = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    int charWidth = type.width(codePoint);
                    // Each code point's width is reduced by its position XOR seed0, then
                    // re-encoded through its CodePointType.
                    int shift = position ^ seed0;
                    buffer[position] = type.encode(charWidth - shift);
                    position++;
                }
                Appender.append(buffer, 0, position, builder);
                StringBuilder builder2 = builder.append(this.description);
                short seed1 = (short) (KeyStream.getIntValue() ^ 0xffffd3bb);
                int[] buffer2 = new int[12];
                CharCursor cursor2 = new CharCursor("");
                int position2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint2 = cursor2.nextChar();
                    CodePointType type2 = CodePointType.of(codePoint2);
                    int charWidth2 = type2.width(codePoint2);
                    // In this segment, CharDecoder.mix combines each code point with seed1 and its
                    // position.
                    int mixed = CharDecoder.mix(seed1, seed1, position2, charWidth2, type2);
                    buffer2[position2] = mixed;
                    position2++;
                }
                Appender.append(buffer2, 0, position2, builder2);
                StringBuilder builder3 = builder2.append(this.errorCode);
                String placeholder = "";
                short segmentSeed = (short) (EntropySource.nextInt2() ^ 0xffffb6ce);
                short segmentOffset = (short) (EntropySource.nextInt2() ^ 0xffff95e1);
                // This segment comes whole from SegmentDecoder with two seeds, not from a
                // per-character loop.
                String segment = SegmentDecoder.decodeSegment(placeholder, segmentSeed, segmentOffset);
                StringBuilder builder4 = builder3.append(segment).append(this.sessionProvider);
                short layerSeed = (short) (SeedMixer.hashSeed() ^ 0x4242);
                String layerText = SystemUtil.decodeString("", layerSeed);
                StringBuilder builder5 = builder4.append(layerText).append(this.cause);
                int temp3 = KeyStream.getIntValue();
                short seed2 = (short) (temp3 ^ 34871);
                int temp4 = KeyStream.getIntValue();
                short seed3 = (short) (temp4 ^ 41204);
                int cap2 = 1;
                int[] buffer3 = new int[cap2];
                CharCursor cursor3 = new CharCursor("");
                int position3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint3 = cursor3.nextChar();
                    CodePointType type3 = CodePointType.of(codePoint3);
                    int charWidth3 = type3.width(codePoint3);
                    int index2 = position3;
                    // The position times seed3, XOR seed2, is added to each code point's width
                    // before encoding.
                    int stepped = index2 * seed3 ^ seed2;
                    int total = charWidth3 + stepped;
                    int encoded = type3.encode(total);
                    buffer3[position3] = encoded;
                    position3++;
                }
                // KeyErrors.appendChars appends the last segment and returns the finished String.
                return KeyErrors.appendChars(buffer3, 0, position3, builder5);
        }
    }

    @Override
    public String description() {
        return (String) dispatch(200352);
    }

    @Override
    public boolean equals(Object obj) {
        // The Boolean from dispatch is unboxed here, so a null result would throw
        // NullPointerException.
        return ((Boolean) dispatch(209148, obj)).booleanValue();
    }

    @Override
    public Config errorCode() {
        return (Config) dispatch(12224);
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(122984)).intValue();
    }

    @Override
    public SessionProvider sessionProvider() {
        return (SessionProvider) dispatch(57361);
    }

    @Override
    public String toString() {
        return (String) dispatch(289266);
    }

    @Override
    public Exception getFailure() {
        // Returns the cause field, which may be null.
        return (Exception) dispatch(167970);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
