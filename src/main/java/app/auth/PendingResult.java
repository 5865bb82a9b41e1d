/*
 * Collects a key, a Config payload and an optional cause, then turns them into a DescribedError4.
 * Setters store their value and return this so calls can be chained. Requesting the result throws
 * when a required part is missing. Every public method reaches one dispatch whose cases act on the
 * three fields, and ids with no case here go to the superclass invoke.
 */
package app.auth;

import unnamed.ArrayAppender;
import unnamed.CharDecoderE;
import unnamed.Config;

final class PendingResult extends BaseAdapter {
    /**
     * Required for a result; the name case refuses null.
     */
    private String key;

    /**
     * Optional; it stays null unless supplied and can be reset to null.
     */
    private Exception cause;

    /**
     * Required for a result, like key.
     */
    private Config payload;

    public PendingResult() {  }

    // Routes every public call through one switch on the reduced id.
    public Object dispatch(final int id, final Object... args) {
        int index = id % (RouteKey.value() ^ 0x512bda34);
        String message;
        switch (index) {
            case 1 -> {
                // Both required fields must be set. cause is passed even when null, and the last
                // constructor argument is always null.
                if (key != null && payload != null) {
                    return new DescribedError4(key, payload, cause, null);
                }
                // The message names each missing field, so with neither field set both notes
                // appear before the shared trailing text.
                StringBuilder debug$buf = new StringBuilder();
                if (key == null) {
                    debug$buf.append(SystemUtil.decodeString("", (short) (StringKey.value() ^ 0xffffa621)));
                }
                if (payload == null) {
                    debug$buf.append(ReflectionHelper3.decodeText("", (short) (StringKey.value() ^ 0xffffd65d),
                            (short) (StringKey.value() ^ 0xffffba74)));
                }
                short span$ = (short) (MessageKey.value() ^ 0x6086);
                // At most 28 computed code points fit; more would throw
                // ArrayIndexOutOfBoundsException.
                int[] values$ = new int[28];
                CharCursor cursor$ = new CharCursor("");
                int length$ = 0;
                while (cursor$.hasNext()) {
                    int codePt$ = cursor$.nextChar();
                    CodePointType type$ = CodePointType.of(codePt$);
                    values$[length$] = CharDecoderE.decodeChar(span$, length$,
                            type$.width(codePt$), type$);
                    length$++;
                }
                ArrayAppender.appendChars(values$, 0, length$, debug$buf);
                // Throwing here means this case never builds an error with a null key or payload.
                throw new IllegalStateException(debug$buf.toString());
            }

            case 2 -> {
                String name = (String) args[0];
                if (name != null) {
                    key = name;
                    return this;
                }
                // A null name leaves key untouched. An arrow case never runs into the next one, so
                // control leaves the switch with this message set and reaches rejectNull.
                message = TextDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffff95dc),
                        (short) (KeyStream.getIntValue() ^ 0xffffa5ad));
            }

            case 3 -> {
                Config settings = (Config) args[0];
                if (settings != null) {
                    payload = settings;
                    return this;
                }
                // A null Config likewise leaves the earlier payload in place.
                message = NameDecoder.decode("", (short) (ErrorKey.value() ^ 0xffffa74f));
            }

            case 4 -> {
                // Unlike key and payload, a null cause is accepted and clears any earlier cause.
                cause = (Exception) args[0];
                return this;
            }

            case 6 -> {
                // Cases 6, 8, 9 and 10 call public methods, and each of those dispatches again
                // with its own fixed id.
                return this.toServiceError();
            }

            case 8 -> {
                return this.withName((String) args[0]);
            }

            case 9 -> {
                return this.configure((Config) args[0]);
            }

            case 10 -> {
                return this.withCause((Exception) args[0]);
            }

            default -> {
                return super.invoke(index, args);
            }
        }
        // Reached only from cases 2 and 3 with a null argument. If rejectNull returns, the caller
        // gets null instead of this.
        ArgumentChecks.rejectNull(message);
        return null;
    }

    @Override
    public AbstractServiceError toResult() {
        return (AbstractServiceError) (dispatch(176662));
    }

    public BaseAdapter configure(final Config config) {
        return (BaseAdapter) (dispatch(5795, config));
    }

    public BaseAdapter withCause(final Exception cause) {
        return (BaseAdapter) (dispatch(26068, cause));
    }

    @Override
    public Object invoke(final int id, final Object... args) {
        return dispatch(id, args);
    }

    @Override
    public OperationResult fail(final Exception cause) {
        return (OperationResult) (dispatch(127434, cause));
    }

    @Override
    public OperationResult withConfig(final Config config) {
        return (OperationResult) (dispatch(40553, config));
    }

    public AbstractServiceError toServiceError() {
        return (AbstractServiceError) (dispatch(208513));
    }

    public BaseAdapter withName(final String name) {
        return (BaseAdapter) (dispatch(275122, name));
    }

    @Override
    public OperationResult withMessage(final String message) {
        return (OperationResult) (dispatch(231688, message));
    }
}
