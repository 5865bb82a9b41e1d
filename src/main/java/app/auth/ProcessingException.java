/*
 * A checked exception that carries the request involved and an error code. Its message joins the
 * caller's text, the request and the code's description, with separators built at run time from
 * seed-derived keys. Both constructors store the same two fields, and the second also keeps a
 * cause. Equality and hashing use the request, the error code and the cause, but not the message.
 */
package app.auth;

import java.util.Objects;

import unnamed.MethodLookup;
import unnamed.Request;

public class ProcessingException extends Exception {

    private final ErrorCode context;
    private final Request source;

    public ProcessingException(String message, Request source, ErrorCode context) {
        // The message has to be computed inline inside the super call, before any field is set.
        // Context must not be null because its description is read here.
        super(MethodLookup.newBuilder(message).append(TextDecoder.decode("", (short) (SaltSeed.value() ^ 0xffffc00a)))
                .append(source)
                .append(DualKeyDecoder.decode("", (short) (SaltSeed.value() ^ 0xffff9fc5),
                        (short) (SaltSeed.value() ^ 0xfffff75b))).append(context.getDescription()).toString());
        this.context = context;
        this.source = source;
    }

    public ProcessingException(String message, Request source, ErrorCode context, Throwable cause) {
        // buildMessage produces the same layout of text, separator, request, separator and
        // description, but with differently keyed separators.
        super(buildMessage(message, source, context), cause);
        this.context = context;
        this.source = source;
    }

    private static String buildMessage(String message, Request source, ErrorCode context) {
        StringBuilder builder = MethodLookup.newBuilder(message)
                .append(SingleKeyDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffcf99)))
                .append(source);
        // Decode the separator placed before the description
        short first = (short) (OffsetSeed.value() ^ 0xffffdf47);
        short second = (short) (OffsetSeed.value() ^ 0xffff943d);
        // Holds at most twelve code points. Each one is the index times the second key, XORed with
        // the first key, plus the codec width; at index 0 that is simply the first key plus the
        // width.
        int[] chars = new int[12];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            chars[length] = codec.encode((length * second ^ first) + codec.width(c));
            length++;
        }
        return builder.append(new String(chars, 0, length)).append(context.getDescription()).toString();
    }

    public ErrorCode getContext() {
        return context;
    }

    public Request getSource() {
        return source;
    }

    @Override
    public boolean equals(Object other) {
        // Only objects of exactly the same class can be equal, so a subclass instance never equals
        // a ProcessingException.
        if (other == this) return true;
        return other != null && other.getClass().equals(this.getClass())
            && Objects.equals(source, ((ProcessingException) other).source)
            && Objects.equals(context, ((ProcessingException) other).context)
            && Objects.equals(getCause(), ((ProcessingException) other).getCause());
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, which keeps the two consistent.
        return Objects.hash(source, context, getCause());
    }
}
