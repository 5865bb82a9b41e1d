/*
 * A Failure3 value that holds a description string and an optional exception cause. The
 * constructor rejects null for either argument: it reports the problem and then throws. Equality
 * and hashing cover both fields, and toString wraps them in decoded text.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.FailureInfo;
import unnamed.StringHelper;

final class ExecutionFailure extends Failure3 {
    private final String detail;

    private final Optional<Exception> cause;

    public ExecutionFailure(final String detail, final Optional<Exception> cause) {
        if (detail == null) {
            NullChecks.reportNull(Helpers.decodeString("", ((short) (SeedSource.nextInt3() ^ 6791)), ((short) (SeedSource.nextInt3() ^ 23511))));
            // throw null raises a NullPointerException, so construction stops right after the
            // report.
            throw null;
        }
        this.detail = detail;
        // A null Optional is rejected here; callers pass Optional.empty() when there is no cause.
        if (cause != null) {
            this.cause = cause;
        } else {
            // Decodes the obfuscated parameter name and reports it.
            final short key = (short) (SeedSource.nextInt3() ^ 18081);
            final int[] codePoints = new int[10];
            final CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final CharCodec codec = CharCodec.of(codePoint);
                codePoints[count] = CharDecoder.decode(key, key, count, codec.width(codePoint), codec);
                count++;
            }
            // After the decoded name is printed, throw null aborts with a NullPointerException.
            StringHelper.printCodePoints(0, count, codePoints);
            throw null;
        }
    }

    @Override
    public String description() {
        return detail;
    }

    @Override
    public Optional<Exception> cause() {
        return cause;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Failure3 is accepted, not only ExecutionFailure, and is compared through its
        // description and cause accessors.
        if (!(obj instanceof Failure3)) {
            return false;
        }
        final FailureInfo other = ((Failure3) (obj));
        // The constructor guarantees that detail is non-null, so detail.equals needs no null
        // guard.
        return (detail.equals(other.description())) && (java.util.Objects.equals(cause, other.cause()));
    }

    @java.lang.Override
    public int hashCode() {
        // The hash multiplies by 1000003 and XORs in each field in turn, so the order of the
        // fields affects the result.
        int h = 1;
        h *= 1000003;
        h ^= detail.hashCode();
        h *= 1000003;
        h ^= java.util.Objects.hashCode(cause);
        return h;
    }

    @java.lang.Override
    public java.lang.String toString() {
        final StringBuilder builder = new StringBuilder();
        // Decodes the obfuscated leading text.
        final short key = (short) (SeedSource.nextInt3() ^ 0xf6d);
        final int[] codePoints = new int[37];
        final CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            final int codePoint = iterator.next();
            final CharCodec codec = CharCodec.of(codePoint);
            codePoints[count] = codec.encode((key ^ count) + codec.width(codePoint));
            count++;
        }
        Appender.append(codePoints, 0, count, builder);
        // The result is leading text, detail, decoded text, the cause Optional's toString, then
        // closing text.
        return builder.append(detail).append(ValidatorA1.checkInput("", ((short) (SeedGenerator.getIntValue() ^ 0x38f2)), ((short) (SeedGenerator.getIntValue() ^ 8427)))).append(cause).append(EncodingHelperA.encodeValue("", ((short) (RandomGenerator.seedInt() ^ 18168)))).toString();
    }
}
