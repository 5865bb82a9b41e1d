/*
 * Holds an error description and an optional cause as an ErrorInfo6 value. description, equals,
 * hashCode and toString each route through dispatch, which picks a branch from the remainder of a
 * control value. Both fields are required: a null description or a null cause makes the
 * constructor raise an error.
 */
package app.auth;

import java.util.Optional;

import unnamed.CharDecoderE;
import unnamed.DescribedError;
import unnamed.FlagMixerE;
import unnamed.KeyErrors;
import unnamed.StringHelper;

final class DescribedFailure2 extends ErrorInfo6 {

    private final String description;
    private final Optional<Exception> cause;

    public DescribedFailure2(String description, Optional<Exception> cause) {
        // With a description present, a null cause goes to Validator.validate. A missing
        // description instead goes to KeyErrors with codes built at run time.
        if (description != null) {
            this.description = description;
            if (cause == null) {
                Validator.validate(ReflectionHelper3.decodeString("", (short) (SaltSeed.value() ^ 0x26e9), (short) (SaltSeed.value() ^ 0x4b72)));
                // throw null raises NullPointerException, so construction still fails if the
                // validate call returns normally.
                throw null;
            }
            this.cause = cause;
            return;
        }
        final short key = (short) (KeySeed.value() ^ 0x7e4f);
        final int[] codes = new int[16];
        final CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            final int codePoint = cursor.nextChar();
            final CodePointType type = CodePointType.of(codePoint);
            codes[length] = CharDecoderE.decode(key, length, type.width(codePoint), type);
            length++;
        }
        KeyErrors.raise(0, length, codes);
        // Same as above: construction fails even if KeyErrors.raise returns.
        throw null;
    }

    @Override
    public String description() { return (String) dispatch(238000); }

    @Override
    public Optional<Exception> cause() { return this.cause; }

    @Override
    public boolean equals(Object obj) { return (boolean) dispatch(206252, obj); }

    @Override
    public int hashCode() { return (int) dispatch(235928); }

    @Override
    public String toString() { return (String) dispatch(89442); }

    // Selects the operation by the remainder of the control value.
    private Object dispatch(int $ctl, Object... $args) {
        switch ($ctl % (DispatchSeed.value() ^ 0x512bda34)) {
            // Builds text made of a decoded prefix, the description, a decoded separator, the
            // Optional's own toString, and one trailing decoded code point appended by
            // StringHelper.
            case 2562: {
                final StringBuilder builder = new StringBuilder()
                        .append(Reflection.decodeRaw("", (short) (SaltSeed.value() ^ 0x1d15), (short) (SaltSeed.value() ^ 0x677c)))
                        .append(this.description)
                        .append(ReflectiveInvoker15.decodeText("", (short) (ShiftSeed.value() ^ 0xfffffd47)))
                        .append(this.cause);
                final short key = (short) (KeySeed.value() ^ 0x5645);
                // Room for a single code point.
                final int[] codes = new int[1];
                final CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    final int codePoint = cursor.nextChar();
                    final CodePointType type = CodePointType.of(codePoint);
                    codes[length] = FlagMixerE.decodeFlag(key, key, length, type.width(codePoint), type);
                    length++;
                }
                return StringHelper.appendAndBuild(codes, 0, length, builder);
            }
            case 528: return this.description;
            // 0xf4243 is 1000003. Multiplication binds before ^, so this computes (1000003 * (h ^
            // 1000003)) ^ causeHash, with int overflow wrapping. Equal description and cause give
            // equal hashes, which matches the equals branch.
            case 1352: return 1000003 * (this.description.hashCode() ^ 0xf4243) ^ OptionalHashes10.hashOf(this.cause);
            // The same instance is equal to itself. Any ErrorInfo6 is compared through its
            // description() and cause() accessors, so an instance of another implementation can be
            // equal to this one. null and non-ErrorInfo6 objects fail the instanceof test.
            case 636: {
                final Object obj = $args[0];
                boolean equal = true;
                if (obj != this) {
                    if (obj instanceof ErrorInfo6) {
                        final DescribedError other = (ErrorInfo6) obj;
                        if (!this.description.equals(other.description()) || !OptionalEquality23.equalsValue(this.cause, other.cause())) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                return equal;
            }
            default: return null;
        }
    }

    /**
     * Lets callers reach any dispatch branch directly with their own control value.
     */
    public Object invoke(int $ctl, Object... $args) { return dispatch($ctl, $args); }

}
