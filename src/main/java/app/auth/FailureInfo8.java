/*
 * Represents a failure as a description plus an optional exception, with value equality against
 * any FailureResult. The constructor rejects a null description or a null Optional before storing
 * either. description(), equals, hashCode and toString route through invoke, while cause() reads
 * its field directly. Equality compares the description text and the cause Optional, and hashCode
 * mixes the same two values, so the two stay consistent.
 */
package app.auth;

import java.util.Optional;

import unnamed.CharDecoder;
import unnamed.StringHelper;
import unnamed.Appender;

final class FailureInfo8 extends FailureResult {
    private final String detailText;
    private final Optional<Exception> causeOpt;

    public FailureInfo8(final String description, final Optional<Exception> cause) {
        // A null description stops construction before any field is set; the exception comes from
        // throw null, which raises NullPointerException.
        if (description == null) {
            // Decodes the message for the missing description and fails.
            int[] cps = new int[16];
            short seed = (short) (KeyProviderC.value() ^ 0xffffa3b8);
            int i = 0;
            for (CharCursor iter = new CharCursor(""); iter.hasNext(); i++) {
                int c = iter.nextChar();
                CodePoint pipeline = CodePoint.of(c);
                cps[i] = CharDecoder.decode(seed, seed, i, pipeline.width(c), pipeline);
            }
            StringHelper.printCodePoints(0, i, cps);
            throw null;
        }
        this.detailText = description;
        // An empty Optional is accepted; only a null Optional reference is refused, so callers
        // with no cause must pass Optional.empty().
        if (cause == null) {
            int[] cps = new int[10];
            short seed = (short) (BitConstants.value() ^ 0x1e1c);
            int i = 0;
            for (CharCursor iter = new CharCursor(""); iter.hasNext(); i++) {
                int c = iter.nextChar();
                CodePoint pipeline = CodePoint.of(c);
                cps[i] = pipeline.width(pipeline.width(c) - (seed ^ i));
            }
            StringHelper.printCodePoints(0, i, cps);
            throw null;
        }
        this.causeOpt = cause;
    }

    @Override
    public String description() {
        return (String) invoke(52656, new Object[0]);
    }

    @Override
    public Optional<Exception> cause() {
        // Returns the stored Optional itself without going through invoke.
        return this.causeOpt;
    }

    @Override
    public boolean equals(final Object o) {
        return (Boolean) invoke(142540, o);
    }

    @Override
    public int hashCode() {
        return (Integer) invoke(131672, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) invoke(63378, new Object[0]);
    }

    public Object dispatch(final int n, final Object... array) {
        return this.invoke(n, array);
    }

    private Object invoke(final int n, final Object... array) {
        switch (n % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 636:
                final Object o = array[0];
                // The other object may be any FailureResult, not only this class, so equality
                // holds across implementations that report the same description and a matching
                // cause.
                return o == this || (o instanceof FailureResult && this.detailText.equals(((FailureResult) o).description()) && OptionalMatcher2.matches(this.causeOpt, ((FailureResult) o).cause()));
            case 528:
                return this.detailText;
            case 2562:
                final StringBuilder sb = new StringBuilder();
                // The text is built in fixed order: helper-produced prefix, description,
                // helper-produced text, the cause Optional, then a helper-produced suffix.
                sb.append(Helpers.decodeString("", (short) (KeyProviderA.getKey() ^ 0xffff85ea), (short) (KeyProviderA.getKey() ^ 0xffffeace)));
                sb.append(this.detailText);
                final short seed = (short) (KeyProviderA.getKey() ^ 0xffffe8f4);
                final int[] cps = new int[8];
                int i = 0;
                for (CharCursor iter = new CharCursor(""); iter.hasNext(); i++) {
                    final int c = iter.nextChar();
                    final CodePoint pipeline = CodePoint.of(c);
                    cps[i] = pipeline.width((seed ^ i) + pipeline.width(c));
                }
                Appender.append(cps, 0, i, sb);
                return sb.append(this.causeOpt).append(ReflectionHelper3.decodeString("", (short) (KeyProviderA.getKey() ^ 0xffffa598), (short) (KeyProviderA.getKey() ^ 0xffffd421))).toString();
            case 1352:
                // The constant 0xf4243 equals the multiplier 1000003, and the product wraps on int
                // overflow, as usual for hashes. For description "a", the hash 97 XOR 1000003
                // gives 999970 before multiplying.
                return (1000003 * (this.detailText.hashCode() ^ 0xf4243)) ^ OptionalHash2.hashCodeOf(this.causeOpt);
            default:
                return null;
        }
    }
}
