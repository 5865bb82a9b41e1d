/*
 * Immutable network failure value carrying a description, an optional exception cause, the
 * RegistrationInput server and an optional HttpError, and the constructor rejects a null for any
 * of the four. description, server, toString, equals and hashCode go through one private dispatch
 * chosen by the remainder of a selector against a value computed at run time, while cause and
 * httpError return their fields directly. Equality accepts any NetworkErrorInfo and compares all
 * four parts through its accessors. toString places the fields between labels built at run time
 * from character data.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.HttpError;
import unnamed.KeyErrors;
import unnamed.RegistrationInput;
import unnamed.StringHelper;

final class ServerFailure4 extends NetworkErrorInfo {
    private final String description;

    private final Optional<Exception> cause;

    private final RegistrationInput server;

    private final Optional<HttpError> httpError;

    public ServerFailure4(String description, Optional<Exception> cause, RegistrationInput server, Optional<HttpError> httpError) {
        // A null description is raised through KeyErrors.raise with code points from CharDecoder,
        // and throw null makes sure construction stops even if raise returns.
        if (description == null) {
            // Decode the error message code points before raising
            short mask = (short) (KeyProviderC.nextInt() ^ 0xffffa8d3);
            int[] codePoints = new int[16];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharTransform transform = CharTransform.of(ch);
                codePoints[index] = CharDecoder.decode(mask, mask, index, transform.width(ch), transform);
                index++;
            }
            KeyErrors.raise(0, index, codePoints);
            throw null;
        }
        this.description = description;
        // A null cause is rejected, so an absent cause must be an empty Optional.
        if (cause == null) {
            short mask = (short) (SeedProvider.nextSeed() ^ 0xfe5);
            int[] codePoints = new int[10];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharTransform transform = CharTransform.of(ch);
                // Width value minus (mask XOR position): the mask stays fixed for the call while
                // the position changes for each character.
                codePoints[index] = transform.encode(transform.width(ch) - (mask ^ index));
                index++;
            }
            KeyErrors.raise(0, index, codePoints);
            throw null;
        }
        this.cause = cause;
        // The null server and null httpError checks report through ParameterChecks.reportNull. The
        // checks run in field order, so when several arguments are null only the first one is
        // reported.
        if (server == null) {
            ParameterChecks.reportNull(StringUtilF.decodeString("", (short) (BitConstants.getIntValue() ^ 0x5c6c), (short) (BitConstants.getIntValue() ^ 0x442e)));
            throw null;
        }
        this.server = server;
        if (httpError == null) {
            ParameterChecks.reportNull(ArrayBuilder.decodeString("", (short) (KeyProviderC.nextInt() ^ 0xffff8cab), (short) (KeyProviderC.nextInt() ^ 0xffffee82)));
            throw null;
        }
        this.httpError = httpError;
    }

    @Override
    public String description() {
        return (String) dispatch(188768);
    }

    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    @Override
    public RegistrationInput server() {
        // The server is returned only if the selector's remainder matches the case that yields it;
        // otherwise the result is null.
        return (RegistrationInput) dispatch(280350);
    }

    @Override
    public Optional<HttpError> httpError() {
        return this.httpError;
    }

    @Override
    public String toString() {
        return (String) dispatch(153154);
    }

    @Override
    public boolean equals(Object obj) {
        // If dispatch returns null because no case matched, unboxing throws NullPointerException;
        // the same holds for hashCode.
        return (Boolean) dispatch(15116, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(47688);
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
                // Any NetworkErrorInfo with equal parts counts as equal, not only instances of
                // this class.
                if (object instanceof NetworkErrorInfo) {
                    NetworkErrorInfo that = (NetworkErrorInfo) object;
                    // The server is compared with its own equals, so that class's equality rules
                    // decide this part.
                    return this.description.equals(that.description()) && OptionalEquals34.equalsValue(this.cause, that.cause()) && this.server.equals(that.server()) && OptionalEquality39.equalsValue(this.httpError, that.httpError());
                }
                return false;
            }
            case 1352: {
                // Same multiply-by-1000003-then-XOR chain over the four fields in declaration
                // order, with int overflow wrapping. For example, the first step turns the seed 1
                // into 1000003 before the description hash is XORed in.
                int h = 1;
                h *= 1000003;
                h ^= this.description.hashCode();
                h *= 1000003;
                h ^= OptionalHashCode4.hashOf(this.cause);
                h *= 1000003;
                h ^= this.server.hashCode();
                h *= 1000003;
                h ^= OptionalHashCodeCheck.check(this.httpError);
                return Integer.valueOf(h);
            }
            case 2334:
                return this.server;
            case 2562: {
                StringBuilder builder = new StringBuilder();
                builder.append(TextDecoder.decode("", (short) (MaskProvider.nextMask() ^ 0x6648), (short) (MaskProvider.nextMask() ^ 0x6b9a)));
                builder.append(this.description);
                short mask = (short) (BitConstants.getIntValue() ^ 0x718a);
                int[] codePoints = new int[8];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharTransform transform = CharTransform.of(ch);
                    // Unlike the other loops, this one adds (mask XOR position) to the width
                    // value.
                    codePoints[index] = transform.encode((mask ^ index) + transform.width(ch));
                    index++;
                }
                Appender.append(codePoints, 0, index, builder);
                // The cause, server and httpError are appended through their own toString methods,
                // with labels from GlyphDecoder and SymbolDecoder between them.
                StringBuilder tail = builder.append(this.cause)
                        .append(GlyphDecoder.decode("", (short) (ConstantProvider.nextInt2() ^ 0xfffff33c),
                                (short) (ConstantProvider.nextInt2() ^ 0xffffaf56))).append(this.server)
                        .append(SymbolDecoder.decode("", (short) (MaskProvider.nextMask() ^ 0x1e0f)))
                        .append(this.httpError);
                short low = (short) (KeyProvider5.getIntValue() ^ 0xffffabea);
                short step = (short) (KeyProvider5.getIntValue() ^ 0xffffbb83);
                int[] suffix = new int[1];
                CharCursor suffixCursor = new CharCursor("");
                int count = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharTransform transform = CharTransform.of(ch);
                    // Multiplication binds tighter than XOR, so each code point subtracts (count *
                    // step) XOR low from the width value; at count 0 it subtracts just low.
                    suffix[count] = transform.encode(transform.width(ch) - (count * step ^ low));
                    count++;
                }
                // StringHelper.finish combines the suffix code points with the builder into the
                // returned string.
                return StringHelper.finish(suffix, 0, count, tail);
            }
        }
        return null;
    }

    /**
     * Gives outside callers the same dispatch, with null returned for any remainder that matches
     * no case.
     */
    public Object dispatchPublic(int k, Object... args) {
        return dispatch(k, args);
    }
}
