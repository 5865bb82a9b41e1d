/*
 * Represents a ServiceFailure3 carrying a required description plus an Optional cause and an
 * Optional message. Each Optional must itself be non-null, though it may be empty. Equality,
 * hashing, text and the description accessor go through a private dispatcher that reduces a
 * selector modulo a seed-derived value, while cause and message are returned straight from the
 * fields. Equality accepts any ServiceFailure3, not only this class, and compares the optionals
 * through helper methods.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.ShiftFormula;
import unnamed.StringHelper;

final class FailureDetails extends ServiceFailure3 {
    private final String description;
    private final Optional<Exception> cause;
    private final Optional<String> message;

    /**
     * Arguments are checked in the order description, cause, message, so the first null one
     * decides which error is raised; an empty Optional passes the check.
     */
    public FailureDetails(String description, Optional<Exception> cause, Optional<String> message) {
        if (description == null) {
            AssertionHelper.validate(MessageDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffff80a0)));
            // If validate returns, throw null raises a NullPointerException, and the object is
            // never built.
            throw null;
        }
        this.description = description;
        if (cause == null) {
            AssertionHelper.validate(PairKeyDecoder.decode("", (short) (DispatchSeed.value() ^ 0xfffffe42),
                    (short) (DispatchSeed.value() ^ 0xffffa1a5)));
            throw null;
        }
        this.cause = cause;
        if (message != null) {
            this.message = message;
            return;
        }
        // Decodes the message for a missing message and reports it.
        short key = (short) (MessageSeed.value() ^ 0x5e44);
        int[] codes = new int[12];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // Each code adds the key xored with its position to the character width.
            codes[length] = codec.encode((key ^ length) + codec.width(ch));
            length++;
        }
        StringHelper.report(0, length, codes);
        throw null;
    }

    // Routes the accessors through a selector-based dispatcher.
    private Object dispatch(int selector, Object... args) {
        // Remainder 528 returns the description; remainders not handled below return null.
        int op = selector % (DispatchSeed.value() ^ 0x512bda34);
        if (op != 528) {
            // Becomes true only for this object itself or for a ServiceFailure3 whose three fields
            // all match.
            boolean equal = false;
            if (op != 636) {
                if (op != 1352) {
                    if (op != 2562) {
                        return null;
                    }
                    // Text branch: decoded prefix, description, decoded separator, cause, decoded
                    // label, message and decoded suffix, in that order; the optionals print
                    // through their own toString.
                    StringBuilder builder = new StringBuilder();
                    short prefixKey = (short) (PrefixSeed.value() ^ 0x5e6b);
                    short prefixStep = (short) (PrefixSeed.value() ^ 0x183c);
                    int[] prefixCodes = new int[52];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        // Multiplication binds before xor, so each prefix code is the width minus
                        // (position * step ^ key).
                        prefixCodes[prefixLength] = codec.encode(codec.width(ch) - (prefixLength * prefixStep ^ prefixKey));
                        prefixLength++;
                    }
                    Appender.append(prefixCodes, 0, prefixLength, builder);
                    builder.append(description);
                    builder.append(FieldDecoder.decode("", (short) (SeparatorSeed.value() ^ 0xffffdde0)));
                    builder.append(cause);
                    short labelKey = (short) (SeparatorSeed.value() ^ 0xffffab10);
                    int[] labelCodes = new int[10];
                    CharCursor labelCursor = new CharCursor("");
                    int labelLength = 0;
                    while (labelCursor.hasNext()) {
                        int ch = labelCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        labelCodes[labelLength] = ShiftFormula.apply(labelKey, labelKey, labelLength, codec.width(ch), codec);
                        labelLength++;
                    }
                    Appender.append(labelCodes, 0, labelLength, builder);
                    return builder.append(message).append(SuffixDecoder.decode("", (short) (PrefixSeed.value() ^ 0xb6f))).toString();
                }
                // The description hash is xored with 1000003 and multiplied by 1000003, then
                // folded with the cause and message hashes from the helpers, with int wrap-around
                // at each step; a null description cannot reach here because the constructor
                // rejects it.
                int hash = ((description.hashCode() ^ 0xf4243) * 1000003 ^ OptionalHash19.hashOf(cause)) * 1000003;
                return OptionalHashCode15.hashCodeOf(message) ^ hash;
            }
            Object o = args[0];
            if (o != this) {
                if (o instanceof ServiceFailure3) {
                    ServiceFailure3 other = (ServiceFailure3) o;
                    // All three parts must match; description.equals is called directly because
                    // the description is never null.
                    if (description.equals(other.description()) && OptionalEquality36.matches(cause, other.cause())
                            && OptionalEquals6.equalsValue(message, other.message())) {
                        equal = true;
                    }
                }
            } else {
                equal = true;
            }
            return equal;
        }
        return description;
    }

    @Override
    public Optional<Exception> cause() {
        return cause;
    }

    @Override
    public String description() {
        // Goes through the dispatcher, while cause() and message() read their fields directly;
        // both paths return the stored values.
        return (String) dispatch(64240);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(272860, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(273576);
    }

    @Override
    public Optional<String> message() {
        return message;
    }

    @Override
    public String toString() {
        return (String) dispatch(25730);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
