/*
 * Immutable failure value holding a description and an optional exception cause, and the
 * constructor rejects a null for either. description, toString, equals and hashCode all go through
 * one private dispatch, which picks an operation from the remainder of a selector against a value
 * computed at run time. Equality and hashing cover both fields and accept any FailureResult7,
 * comparing it through its accessors. toString places the description and the cause between pieces
 * of text built at run time from character data.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.CharDecoderF;
import unnamed.FailureDetails;
import unnamed.FlagMixerE;
import unnamed.KeyErrors;
import unnamed.StringHelper;

final class FailureWithDescription extends FailureResult7 {
    private final String description;

    private final Optional<Exception> cause;

    public FailureWithDescription(String description, Optional<Exception> cause) {
        // A null description is reported through ParameterChecks.reportNull; if reportNull returns
        // normally, the throw null that follows raises NullPointerException.
        if (description == null) {
            ParameterChecks.reportNull(ClassNameLookupC.decode("", (short) (BitConstants.getIntValue() ^ 0x7025)));
            throw null;
        }
        this.description = description;
        // A null cause is rejected as well, so an absent cause must be passed as an empty
        // Optional.
        if (cause == null) {
            // Decode the error message code points before raising
            short mask = (short) (ConstantSource.seedInt() ^ 0x770f);
            int[] codePoints = new int[10];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharTransform transform = CharTransform.of(ch);
                codePoints[index] = CharDecoderF.decode(mask, mask, index, transform.width(ch), transform);
                index++;
            }
            // KeyErrors.raise receives the built code points, and throw null makes sure the
            // constructor cannot finish even if raise returns.
            KeyErrors.raise(0, index, codePoints);
            throw null;
        }
        this.cause = cause;
    }

    @Override
    public String description() {
        // The result comes from whichever dispatch case the selector's remainder matches; a
        // remainder matching no case gives null.
        return (String) dispatch(38176);
    }

    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    @Override
    public String toString() {
        return (String) dispatch(158946);
    }

    @Override
    public boolean equals(Object obj) {
        // If dispatch returns null because no case matched, unboxing to boolean throws
        // NullPointerException; the same holds for hashCode below.
        return (Boolean) dispatch(238108, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(27416);
    }

    // The selector is reduced by a runtime key to pick the operation
    private Object dispatch(int k, Object... args) {
        switch (k % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 528:
                return this.description;
            case 636: {
                Object object = args[0];
                if (object == this)
                    return true;
                // Because the check is against FailureResult7 and not this class, any
                // implementation of that type with an equal description and cause counts as equal.
                if (object instanceof FailureResult7) {
                    FailureResult7 that = (FailureResult7) object;
                    return this.description.equals(that.description()) && OptionalEquality28.optionalEquals(this.cause, that.cause());
                }
                return false;
            }
            case 1352: {
                // Seed 1, then for each field multiply by 1000003 and XOR in its hash. For
                // description hash d and cause hash c the result is ((1000003 ^ d) * 1000003) ^ c,
                // and int overflow wraps.
                int h = 1;
                h *= 1000003;
                h ^= this.description.hashCode();
                h *= 1000003;
                h ^= OptionalHashes6.hash(this.cause);
                return Integer.valueOf(h);
            }
            case 2562: {
                StringBuilder builder = new StringBuilder();
                short offset = (short) (ConstantsC.nextInt() ^ 0xffffb4e9);
                short step = (short) (ConstantsC.nextInt() ^ 0xffffc013);
                int[] prefix = new int[39];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharTransform transform = CharTransform.of(ch);
                    int code = transform.width(ch);
                    short[] table = KeyTable.values;
                    // Addition binds tighter than XOR, so the subtracted amount is the table
                    // entry, cycled by index modulo the table length, XORed with (index * step +
                    // offset).
                    prefix[index] = transform.encode(code - (table[index % table.length] ^ index * step + offset));
                    index++;
                }
                Appender.append(prefix, 0, index, builder);
                builder.append(this.description);
                short seed = (short) (SeedProvider.nextSeed() ^ 0x140f);
                int[] middle = new int[8];
                CharCursor middleCursor = new CharCursor("");
                int middleCount = 0;
                while (middleCursor.hasNext()) {
                    int ch = middleCursor.next();
                    CharTransform transform = CharTransform.of(ch);
                    int code = transform.width(ch);
                    short[] table = KeyTable.values;
                    // Here the table entry is XORed with seed + seed + count and then added to the
                    // width value, not subtracted from it.
                    middle[middleCount] = transform.encode((table[middleCount % table.length] ^ seed + seed + middleCount) + code);
                    middleCount++;
                }
                Appender.append(middle, 0, middleCount, builder);
                // Appending the Optional uses Optional's own toString, so the cause appears
                // wrapped in that text form.
                StringBuilder tail = builder.append(this.cause);
                short mix = (short) (BitConstants.getIntValue() ^ 0x48b7);
                int[] suffix = new int[1];
                CharCursor suffixCursor = new CharCursor("");
                int suffixCount = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharTransform transform = CharTransform.of(ch);
                    suffix[suffixCount] = transform.encode(FlagMixerE.mix(mix, mix, mix, suffixCount, transform.width(ch)));
                    suffixCount++;
                }
                // StringHelper.finish takes the suffix code points and the builder and returns the
                // final string.
                return StringHelper.finish(suffix, 0, suffixCount, tail);
            }
        }
        return null;
    }

    /**
     * Gives outside callers the same selector dispatch, with the same remainder rules and the same
     * null result when no case matches.
     */
    public Object dispatchPublic(int k, Object... args) {
        return dispatch(k, args);
    }
}
