/*
 * Builds a failure result from a required message and code plus two optional strings, a reference
 * and details. Setters and build go through buildState. It refuses required strings that are null,
 * wraps optional ones in Optional, and returns a Diagnostic only when message and code are both
 * set. Otherwise it assembles text naming what is missing and returns null. The nested Details
 * builder follows the same pattern for a description, a server Config and an optional cause, but
 * its build branch throws IllegalStateException when description or server info is missing.
 */
package app.auth;

import java.util.Optional;

import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import unnamed.CharSink;
import unnamed.StringHelper;
import unnamed.Appender;
import unnamed.ArrayAppender;
import unnamed.ByteMixer;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.Config;
import unnamed.FailureDetails;

final class ErrorBuilder extends ErrorBuilder3 {
    /**
     * Starts as an empty Optional, so an unset reference is empty rather than null.
     */
    private Optional<String> reference;

    /**
     * Required; stays null until a non-null code is given, and while null it blocks the build.
     */
    private String code;

    /**
     * Required; stays null until a non-null message is given, and while null it blocks the build.
     */
    private String message;

    /**
     * Starts empty and changes only through the details branch.
     */
    private Optional<String> details;

    public ErrorBuilder() {
        // Both optionals start empty so the build branch can pass them on without null checks.
        this.details = EmptyOptionals4.empty();
        this.reference = NoneOptional.empty();
    }

    /**
     * Unmatched remainders and the refused-null paths all end in the final return null; there is
     * no fallback to a parent dispatcher.
     */
    private Object buildState(int keyInt, Object... args) {
        final int caseKey = keyInt % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (caseKey) {
            case 5:
                final String string2 = (String) args[0];
                // A null code leaves the field unchanged, passes text from
                // ByteDecoder.decodeString to Validator.validate, and breaks out to return null.
                if (string2 != null) {
                    this.code = string2;
                    return this;
                }
                Validator.validate(ByteDecoder.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffff881d), (short) (KeyStream.getIntValue() ^ 0xffffd566)));
                break;
            case 2: {
                final String string = (String) args[0];
                if (string != null) {
                    this.message = string;
                    return this;
                }
                // Null-message path: builds text from code points, passes it to
                // StringHelper.report, then breaks out so the caller gets null.
                final short key = (short) (RandomGenerator.seedInt() ^ 0x4b11);
                final short step = (short) (RandomGenerator.seedInt() ^ 0x5968);
                final int[] codePoints = new int[28];
                final CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    final int c = cursor.nextChar();
                    final CodePointType type = CodePointType.of(c);
                    codePoints[index] = CharDecoder.combineCodePoint(key, index, type.width(c), step, type);
                    index++;
                }
                StringHelper.report(0, index, codePoints);
                break;
            }
            case 3:
                this.reference = OptionalNonNull.of((String) args[0]);
                return this;
            case 4:
                // OptionalOf12.of calls Optional.of, so a null details value throws
                // NullPointerException.
                this.details = (Optional<String>) OptionalOf12.of((String) args[0]);
                return this;
            case 1: {
                // Build guard: both required strings must be non-null, and the optionals never
                // block it.
                if ((this.message == null) || (this.code == null)) {
                    final StringBuilder sb = new StringBuilder();
                    if (this.message == null) sb.append(NativeLoader.decodeText("", (short) (KeyStream.getIntValue() ^ 0xfffff514)));
                    if (this.code == null) sb.append(NetworkUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xfffff26f), (short) (RandomSource.nextInt() ^ 0xffff8637)));
                    final short key = (short) (KeyStream.getIntValue() ^ 0xffffeebb);
                    final short step = (short) (KeyStream.getIntValue() ^ 0xffff8f1e);
                    final int[] codePoints = new int[28];
                    final CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        final int c = cursor.nextChar();
                        final CodePointType type = CodePointType.of(c);
                        codePoints[index] = CharDecoderA.mixCodePoint(key, index, type.width(c), step, type);
                        index++;
                    }
                    CharSink.finish(codePoints, 0, index, sb);
                    return null;
                }
                // Argument order is message, code, details, reference, with a final null passed
                // through.
                return new Diagnostic(this.message, this.code, this.details, this.reference, null);
            }
        }
        return null;
    }

    @Override
    public ResultInfo build() {
        return (ResultInfo) buildState(283809);
    }

    @Override
    public ErrorBuilder3 tag(String tag) {
        return (ErrorBuilder3) buildState(34757, tag);
    }

    @Override
    public ErrorBuilder3 comment(String comment) {
        return (ErrorBuilder3) buildState(167971, comment);
    }

    @Override
    public ErrorBuilder3 reason(String comment) {
        return (ErrorBuilder3) buildState(231684, comment);
    }

    @Override
    public ErrorBuilder3 message(String message) {
        return (ErrorBuilder3) buildState(78194, message);
    }

    @Override
    public Object invoke(int keyInt, Object... args) {
        return buildState(keyInt, args);
    }

    // Builder of FailureDetails3 (from ErrorBuilder.2)
    static final class Details extends DispatchBase {
       /**
        * Required for build, together with serverInfo.
        */
       private String description;
       /**
        * Optional; build passes it on even when null.
        */
       private Exception cause;
       /**
        * Required for build, together with description.
        */
       private Config serverInfo;

       public Details() {
       }

       // Runs the member picked by the remainder of the selector
       public Object dispatch(int selector, Object... args) {
          // 1361828404 is the decimal form of 0x512bda34, so remainders follow the same rule as
          // the other dispatchers.
          int key = selector % (EntropySource.nextInt2() ^ 1361828404);
          switch(key) {
          case 1: {
             // With both required values present, FailureDetails3 is built and the cause may still
             // be null.
             if (this.description != null && this.serverInfo != null) {
                return new FailureDetails3(this.description, this.serverInfo, this.cause, null);
             }

             // Otherwise a message naming each missing value is assembled before the throw.
             StringBuilder builder = new StringBuilder();
             if (this.description == null) {
                short mask = (short)(KeyStream.getIntValue() ^ '\ud0f6');
                int[] codePoints = new int[12];
                CharCursor cursor = new CharCursor("");
                int count = 0;

                while(cursor.hasNext()) {
                   int codePoint = cursor.nextChar();
                   CodePointType type = CodePointType.of(codePoint);
                   codePoints[count] = type.encode(ByteMixer.mix(mask, mask, mask, count, type.width(codePoint)));
                   ++count;
                }

                Appender.append(codePoints, 0, count, builder);
             }

             if (this.serverInfo == null) {
                builder.append(ReflectionHelper.decodeString("", (short)(SeedGenerator.getIntValue() ^ 9906), (short)(SeedGenerator.getIntValue() ^ 26832)));
             }

             short base = (short)(RandomGenerator.seedInt() ^ 19265);
             int[] message = new int[28];
             CharCursor cursor = new CharCursor("");
             int count = 0;

             while(cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                int width = type.width(codePoint);
                short[] table = KeyTable.values;
                message[count] = type.encode((table[count % table.length] ^ base + base + count) + width);
                ++count;
             }

             ArrayAppender.append(message, 0, count, builder);
             // Unlike buildState, a missing value here ends in an exception, not a null result.
             throw new IllegalStateException(builder.toString());
          }
          case 2: {
             String value = (String)args[0];
             // A null description leaves the field unchanged, prints built text through
             // StringHelper.printCodePoints, and returns null.
             if (value != null) {
                this.description = value;
                return this;
             }

             short mask = (short)(SeedGenerator.getIntValue() ^ 4299);
             int[] codePoints = new int[16];
             CharCursor cursor = new CharCursor("");
             int count = 0;

             while(cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                codePoints[count] = type.encode(CharDecoderF.decode(mask, mask, mask, count, type.width(codePoint)));
                ++count;
             }

             StringHelper.printCodePoints(0, count, codePoints);
             return null;
          }
          case 3: {
             Config value = (Config)args[0];
             // A null Config is handled like a null description: field unchanged, text printed,
             // null returned.
             if (value != null) {
                this.serverInfo = value;
                return this;
             }

             short mask = (short)(KeyStream.getIntValue() ^ '\u8264');
             int[] codePoints = new int[14];
             CharCursor cursor = new CharCursor("");
             int count = 0;

             while(cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                codePoints[count] = CharDecoderD.decode(mask, count, type.width(codePoint), type);
                ++count;
             }

             StringHelper.printCodePoints(0, count, codePoints);
             return null;
          }
          case 4:
             // No null check, so a null cause clears any earlier one.
             this.cause = (Exception)args[0];
             return this;
          case 5:
          case 7:
          default:
             // Remainders 5 and 7 and any unmatched value go to the parent's dispatchInvoke with
             // the reduced key.
             return super.dispatchInvoke(key, args);
          case 6:
             // Branches 6, 8, 9 and 10 re-enter through the public methods, each of which sends
             // its own selector back here.
             return this.toBaseError();
          case 8:
             return this.withDescription((String)args[0]);
          case 9:
             return this.withServerInfo((Config)args[0]);
          case 10:
             return this.withCause((Exception)args[0]);
          }
       }

       @Override
       public FailureDetails build() {
          return (FailureDetails)this.dispatch(272230);
       }

       @Override
       public OperationResult setServerInfo(Config serverInfo) {
          return (OperationResult)this.dispatch(260649, serverInfo);
       }

       @Override
       public OperationResult setCause(Exception cause) {
          return (OperationResult)this.dispatch(83994, cause);
       }

       public BaseError2 toBaseError() {
          return (BaseError2)this.dispatch(246161);
       }

       public DispatchBase withCause(Exception cause) {
          return (DispatchBase)this.dispatch(130324, cause);
       }

       @Override
       public Object dispatchInvoke(int selector, Object... args) {
          // Routes selector calls arriving through the base entry into dispatch, with the argument
          // array unchanged.
          return this.dispatch(selector, args);
       }

       public DispatchBase withDescription(String description) {
          return (DispatchBase)this.dispatch(153490, description);
       }

       @Override
       public OperationResult setDescription(String description) {
          return (OperationResult)this.dispatch(139016, description);
       }

       public DispatchBase withServerInfo(Config serverInfo) {
          return (DispatchBase)this.dispatch(176659, serverInfo);
       }
    }
}
