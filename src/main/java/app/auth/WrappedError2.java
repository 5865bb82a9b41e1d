/*
 * Records a failure as a required message plus an Optional cause. The constructor rejects a null
 * message or a null Optional by throwing NullPointerException after reporting. description,
 * equals, hashCode and toString all pass fixed indexes to the private dispatch, so they depend on
 * those indexes reducing to the matching selectors. invoke exposes the same dispatch to callers.
 */
package app.auth;

import java.util.Optional;

import unnamed.CharDecoderE;
import unnamed.FlagMixerE;
import unnamed.Appender;
import unnamed.StringHelper;
import unnamed.FailureInfo;

final class WrappedError2 extends ErrorInfo11 {
    private final String message;
    private final Optional<Exception> cause;

    public WrappedError2(String str, Optional<Exception> opt) {
        if (str == null) {
            ArgumentChecks.reportNull(DualKeyDecoder.decode("", (short) (LiteralKey.get() ^ 0xffff90db),
                    (short) (LiteralKey.get() ^ 0xffffc5bd)));
            // throw null throws a NullPointerException.
            throw null;
        }
        message = str;
        // An empty Optional is accepted; only a null reference is rejected.
        if (opt != null) {
            cause = opt;
            return;
        }
        short key = (short) (DispatchKey.get() ^ 0xffffe978);
        int[] chars = new int[10];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            chars[count] = CharDecoderE.decodeChar(key, count, mapper.width(codePoint), mapper);
            count++;
        }
        StringHelper.printCodePoints(0, count, chars);
        // Reached only when the Optional itself is null, after the message has been printed.
        throw null;
    }

    private Object dispatch(int idx, Object... args) {
        switch (idx % (DispatchKey.get() ^ 0x512bda34)) {
            // The text is label, message, decoded run, the cause's own Optional text, then a
            // closing piece.
            case 2562 -> {
                StringBuilder builder = new StringBuilder();
                builder.append(TextDecoder.decode("", (short) (TokenKey.get() ^ 0xffffbada)));
                builder.append(message);
                short key = (short) (TokenKey.get() ^ 0xffff8296);
                int[] chars = new int[8];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    chars[count] = FlagMixerE.decodeChar(key, key, count, mapper.width(codePoint), mapper);
                    count++;
                }
                Appender.appendCodePoints(chars, 0, count, builder);
                return builder.append(cause)
                        .append(PhraseDecoder.decode("", (short) (DispatchKey.get() ^ 0xffffb8fb)))
                        .toString();
            }
            case 1352 -> {
                // The cause is hashed as the Optional, so an empty cause and a present one hash
                // differently even when the messages match.
                int h = 1;
                h *= 1000003;
                h ^= message.hashCode();
                h *= 1000003;
                h ^= java.util.Objects.hashCode(cause);
                return h;
            }
            case 636 -> {
                Object that = args[0];
                if (that == this) {
                    return true;
                }
                // Any ErrorInfo11 is compared through its description and cause accessors, so it
                // does not need to be a WrappedError2.
                if (that instanceof ErrorInfo11) {
                    FailureInfo that2 = (ErrorInfo11) that;
                    return message.equals(that2.description())
                        && java.util.Objects.equals(cause, that2.cause());
                }
                return false;
            }
            // description goes through this selector and returns the stored message.
            case 528 -> {
                return message;
            }
            default -> {
                return null;
            }
        }
    }

    @Override
    public String description() {
		// A null result would mean 122160 no longer reduces to selector 528.
		return (String) (dispatch(122160));
    }

    @Override
    public Optional<Exception> cause() {
		// Returned without going through dispatch.
		return cause;
    }

    @Override
    public boolean equals(Object obj) {
		return (boolean) (dispatch(38284, obj));
    }

    @Override
    public int hashCode() {
		return (int) (dispatch(94024));
    }

    @Override
    public String toString() {
		return (String) (dispatch(254514));
    }

    /**
     * Unknown selectors return null, as in dispatch.
     */
    public Object invoke(int idx, Object... args) {
        return dispatch(idx, args);
    }
}
