/*
 * Checked exception that carries an ErrorCode and builds its message from that code's prefix and
 * suffix, plus an optional caller message. The four constructors differ only in whether they take
 * a message and a cause, and all format through the static formatMessage before the superclass is
 * built. Equality and hashing go through the private handle method, which reduces a fixed id by a
 * modulus from EntropySource and compares the code, message and cause.
 */
package app.auth;

import java.util.Objects;

import unnamed.CharDecoderE;

public class FidoException extends Exception {
    private static final long VERSION_ID = -4307715464950935630L;
    /**
     * Set by every constructor; null is allowed, as each comparison of it goes through
     * Objects.equals.
     */
    private final ErrorCode details;

    public FidoException(final ErrorCode details) {
        // formatMessage is static, so it can run inside the super call before this object's fields
        // are set.
        super(formatMessage(details, null));
        this.details = details;
    }

    public FidoException(final ErrorCode details, final String message) {
        super(formatMessage(details, message));
        this.details = details;
    }

    public FidoException(final ErrorCode details, final String message, final Throwable cause) {
        super(formatMessage(details, message), cause);
        this.details = details;
    }

    public FidoException(final ErrorCode details, final Throwable cause) {
        super(formatMessage(details, null), cause);
        this.details = details;
    }

    // Routes a call id to the member it stands for.
    private Object handle(final int id, final Object... args) {
        // A remainder with no branch returns null, which fails at the caller's cast or unboxing.
        int index = id % (EntropySource.nextInt2() ^ 0x512bda34);
        boolean result = true;
        if (index != 1) {
            if (index != 636) {
                if (index != 1352) {
                    return null;
                }
                // Hashes the same three values that equality compares, so equal exceptions get
                // equal hashes.
                return Objects.hash(details, getMessage(), getCause());
            }
            // args[0] is the object given to equals; the same instance stays true.
            Object other = args[0];
            if (other != this) {
                if (other instanceof FidoException) {
                    FidoException exception = (FidoException) other;
                    // Only another FidoException can match, and it must agree on code, full
                    // message and cause, each compared null-safely.
                    if (!Objects.equals(details, exception.details) || !Objects.equals(getMessage(), exception.getMessage())
                            || !Objects.equals(getCause(), exception.getCause())) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }
            return result;
        }
        return details;
    }

    // Routes a call id to the static member it stands for.
    public static Object dispatchStatic(final int id, final Object... args) {
        // Only one remainder is handled here; any other id returns null.
        if (id % (EntropySource.nextInt2() ^ 0x512bda34) != 6) {
            return null;
        }
        // A null code fails when getPrefix is called, before any message is built.
        ErrorCode details = (ErrorCode) args[0];
        String message = (String) args[1];
        StringBuilder builder = new StringBuilder();
        short base = (short) (SeedGenerator.getIntValue() ^ 0x1ae4);
        short step = (short) (SeedGenerator.getIntValue() ^ 0x6de3);
        int[] prefixCodes = new int[22];
        CodePointIterator prefixReader = new CodePointIterator("");
        int prefixCount = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            prefixCodes[prefixCount] = codec.encode((prefixCount * step ^ base) + codec.width(codePoint));
            prefixCount++;
        }
        // The text starts with a keyed piece followed by the code's prefix.
        StringBuilder withPrefix = builder.append(new String(prefixCodes, 0, prefixCount)).append(details.getPrefix());
        short separatorKey = (short) (RandomSource.nextInt() ^ 0xffffa52e);
        int[] separatorCodes = new int[12];
        CodePointIterator separatorReader = new CodePointIterator("");
        int separatorCount = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            separatorCodes[separatorCount] = CharDecoderE.decode(separatorKey, separatorCount, codec.width(codePoint), codec);
            separatorCount++;
        }
        // A keyed separator and the code's suffix complete the base text.
        String text = withPrefix.append(new String(separatorCodes, 0, separatorCount)).append(details.getSuffix()).toString();
        // With a null message the base text is returned as is; otherwise a keyed piece and the
        // message follow it.
        return message != null
                ? new StringBuilder(text)
                .append(StringDecoder.decode("",
                (short) (SeedSource.nextInt3() ^ 0x28e7), (short) (SeedSource.nextInt3() ^ 0x4250))).append(message).toString() : text;
    }

    /**
     * The id has to land on the static branch above, or the message becomes null.
     */
    private static String formatMessage(final ErrorCode details, final String message) {
        return (String) dispatchStatic(66614, details, message);
    }

    @Override
    public boolean equals(final Object other) {
        return (Boolean) handle(130956, other);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(108504);
    }

    /**
     * Returns the stored code through handle, so its id must reach the branch returning details.
     */
    public ErrorCode getDetails() {
        return (ErrorCode) handle(139009);
    }

    public Object dispatch(final int id, final Object... args) {
        return handle(id, args);
    }
}
