/*
 * Immutable error result holding a required description and a required Optional cause. The
 * constructor rejects null for either one by reporting a built message and then throwing.
 * description, equals, hashCode and toString all go through handle. Equality and hashing cover
 * both fields, and equals accepts any ErrorResult4 with a matching description and cause, not only
 * this class.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.CharDecoderE;
import unnamed.StringHelper;

final class DefaultAuthError extends ErrorResult4 {
    private final String descriptionText;
    private final Optional<Exception> causeValue;

    public DefaultAuthError(String description, Optional<Exception> cause) {
        // A null description is reported through Appender.fail; if fail returns normally, throw
        // null raises a NullPointerException.
        if (description == null) {
            short key = (short) (OffsetProvider.next() ^ 0x1c28);
            short step = (short) (OffsetProvider.next() ^ 0x82e);
            int[] codes = new int[16];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[index] = mapper.encode((index * step ^ key) + mapper.width(codePoint));
                index++;
            }
            Appender.fail(0, index, codes);
            throw null;
        }
        this.descriptionText = description;
        // The cause must be a non-null Optional, and an absent cause has to be passed as
        // Optional.empty().
        if (cause == null) {
            Validator.validate(ThreadAdapter.decrypt("", (short) (KeyProvider.next() ^ 0xa25)));
            throw null;
        }
        this.causeValue = cause;
    }

    @Override
    public Optional<Exception> cause() {
        // Returned directly without going through handle, so cause() does not depend on the
        // dispatch code.
        return causeValue;
    }

    @Override
    public String description() {
        return (String) handle(223520);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) handle(275756, o);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(241720);
    }

    @Override
    public String toString() {
        return (String) handle(147362);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    // Selects the operation by the code modulo a runtime key.
    private Object handle(int code, Object... args) {
        switch (code % (Main.next() ^ 0x512bda34)) {
            case 528:{
                return this.descriptionText;
            }
            case 636: {
                // True for the same instance, or for any ErrorResult4 with an equal description
                // and a cause that OptionalMatcher.matches; a null argument fails instanceof and
                // gives false.
                return this == args[0]
                        || args[0] instanceof ErrorResult4 && this.descriptionText.equals(((ErrorResult4) args[0]).description()) && OptionalMatcher.matches(this.causeValue, ((ErrorResult4) args[0]).cause());
            }
            case 1352:{
                // With description hash h and cause hash c the result is (1000003 * (h ^ 1000003))
                // ^ c, so equal descriptions and causes give equal hashes, as equals requires.
                return 1000003 * (this.descriptionText.hashCode() ^ 1000003) ^ OptionalHashHelperA.optionalHashCode(this.causeValue);
            }
            case 2562:{
                // The text is built as a prefix piece, the description, a separator piece, the
                // cause Optional's toString and a closing piece.
                StringBuilder builder = new StringBuilder();
                short key = (short) (MaskProvider.next() ^ 0xffff9079);
                int[] codes = new int[36];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[index] = CharDecoderE.decode(key, index, mapper.width(codePoint), mapper);
                    index++;
                }
                StringHelper.append(codes, 0, index, builder);
                return builder
                        .append(this.descriptionText)
                        .append(MessageParser.splitTokens("", (short) (Main.next() ^ 0xffffdc2d),
                                (short) (Main.next() ^ 0xffffcf69)))
                        .append(this.causeValue)
                        .append(ExpressionEvaluator.shift("", (short) (ShiftProvider.next() ^ 0x514)))
                        .toString();
            }
        }
        return null;
    }
}
