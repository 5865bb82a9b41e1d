/*
 * Value class holding a description, an error code and an optional cause. equals accepts any
 * BaseError and compares through its accessors, with a null cause matching only a null failure.
 * hashCode mixes the same three values and adds 0 for a missing cause, which keeps it consistent
 * with equals. toString writes the values between texts rebuilt from encoded code points and
 * literals.
 */
package app.auth;

import unnamed.Config;
import unnamed.Appender;

/**
 * An immutable error with a description, an error code and an optional cause.
 */
final class ServiceError extends BaseError {

    private final String description;


    private final Config errorCode;


    private final Exception cause;   // may be null


    /* ---------- ctor ---------- */

    private ServiceError(String description,
                         Config errorCode,
                         Exception cause) {
        this.description = description;
        this.errorCode   = errorCode;
        this.cause       = cause;
    }

    public ServiceError(String description,
                        Config errorCode,
                        Exception cause,
                        ServiceErrorAccess access) {
        this(description, errorCode, cause);
    }


    @Override public String description()     { return description; }

    @Override public Config      errorCode()       { return errorCode;   }

    /**
     * Returns the cause unchanged, so callers get null when no cause was given.
     */
    @Override public Exception getFailure()    { return cause;       }
    // Nothing is dispatched through this plain value class.
    @Override public Object invoke(int opcode, Object... args) { return null; }



    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseError)) {
            return false;
        }

        final BaseError other = (BaseError) o;

        // description and errorCode are dereferenced, so they must be non-null on this instance.
        // For example, two errors with equal descriptions, equal codes and both causes null are
        // equal.
        return description.equals(other.description())
                && errorCode.equals(other.errorCode())
                && (cause == null
                ? other.getFailure() == null
                : cause.equals(other.getFailure()));
    }

    @Override
    public int hashCode() {
        // Each step XORs one component into the running value and multiplies by 1_000_003, with
        // int overflow wrapping. A null cause adds 0, so two errors that equals treats as equal
        // also hash alike.
        int h = (description.hashCode() ^ 1_000_003) * 1_000_003;
        h = (h ^ errorCode.hashCode()) * 1_000_003;
        h = h ^ (cause == null ? 0 : cause.hashCode());
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // the prefix is rebuilt from encoded code points
        short key = (short) (ConstantsC.nextInt() ^ 0xffffccb2);
        // The prefix fits at most 56 code points; the parentheses make each one (key ^ n) plus its
        // width.
        int[] chars = new int[56];
        CodePointCursor cursor = new CodePointCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            chars[n] = codec.encode((key ^ n) + codec.width(c));
            n++;
        }
        Appender.appendCodePoints(chars, 0, n, builder);
        // StringBuilder.append(Object) writes "null" for a missing cause, so toString works
        // without a cause.
        return builder
                .append(description)
                .append(ClassNameDecoderB.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x87b), (short) (RandomGenerator.seedInt() ^ 0x7ed0)))
                .append(errorCode)
                .append(ClassNameLookupB.decodeLiteral("", (short) (ConstantPool.hashSeed() ^ 0x761)))
                .append(cause)
                .append(ClassNameDecoderC.shiftChars("", (short) (ConstantPool.hashSeed() ^ 0x3e7f), (short) (ConstantPool.hashSeed() ^ 0x5d8d)))
                .toString();
    }
}
