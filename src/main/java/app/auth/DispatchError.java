/*
 * Abstract error response holding a message and a dispatch target id, returned through the two
 * overridden getters that carry Gson @SerializedName names. Equality and hashing use only these
 * two values, and equals reads them from the other object through its getters. toString wraps the
 * message and target id in decoded text pieces.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoderD;
import com.google.gson.annotations.SerializedName;
import unnamed.KeyMixer;

abstract class DispatchError extends ErrorResponse2 {
    private final String message;

    private final String dispatchTargetId;

    public DispatchError(final String message, final String dispatchTargetId) {
        this.message = message;
        this.dispatchTargetId = dispatchTargetId;
    }

    @Override
    @SerializedName("message")
    public String getMessageValue() {
        return message;
    }

    @Override
    @SerializedName("dispatchTargetId")
    public String getDispatchTarget() {
        return dispatchTargetId;
    }

    /**
     * Accepts any ErrorResponse2, not only a DispatchError, and compares both values null-safely,
     * so a null value matches only null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ErrorResponse2)) {
            return false;
        }
        final ErrorResponse2 that = (ErrorResponse2) o;
        return (message == null ? that.getMessageValue() == null : message.equals(that.getMessageValue()))
                && (dispatchTargetId == null ? that.getDispatchTarget() == null : dispatchTargetId.equals(that.getDispatchTarget()));
    }

    @Override
    public int hashCode() {
        // 0xf4243 equals 1000003, the same multiplier, so with both values null the result is
        // 1000003 * 1000003 in wrapping int arithmetic; null values hash as 0, which keeps this
        // consistent with equals.
        int result = ((message == null ? 0 : message.hashCode()) ^ 0xf4243) * 1000003;
        return result ^ (dispatchTargetId == null ? 0 : dispatchTargetId.hashCode());
    }

    /**
     * Output order is decoded prefix, message, decoded separator, target id, decoded suffix;
     * StringBuilder writes a null message or id as the text null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // decode the embedded text one code point at a time
        short key = (short) (ShiftSeeds.value() ^ 0x111d);
        int[] codePoints = new int[42];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[count] = codec.encode(KeyMixer.mix(key, key, key, count, codec.width(codePoint)));
            count++;
        }
        Appender.appendCodePoints(codePoints, 0, count, builder);
        builder.append(message);
        // The separator key comes from ConstantProvider, and CharDecoderD decodes each position.
        short separatorKey = (short) (ConstantProvider.nextInt2() ^ 0xffffef5e);
        int[] separatorCodePoints = new int[27];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorCount = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            separatorCodePoints[separatorCount] = CharDecoderD.decode(separatorKey, separatorCount,
                    codec.width(codePoint), codec);
            separatorCount++;
        }
        Appender.appendCodePoints(separatorCodePoints, 0, separatorCount, builder);
        return builder.append(dispatchTargetId)
                .append(NameDecoder4.decodeString("", (short) (KeyProvider5.getIntValue() ^ 0xfffff7ba),
                        (short) (KeyProvider5.getIntValue() ^ 0xffffe0b9)))
                .toString();
    }
}
