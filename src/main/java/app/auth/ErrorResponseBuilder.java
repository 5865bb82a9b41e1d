/*
 * Collects a message, a Config header, an ErrorBody and an optional cause, then produces a
 * SessionFailure. Each public method only passes a fixed code and its argument to dispatch, where
 * the remainder of the code over a ConstantProvider value selects a case. Several cases call back
 * into another public method, which re-enters dispatch. The setters for message, header and body
 * reject null, while the cause may be null; build refuses to produce a result until the three
 * required fields are set, and codes that match no case go to FailableResult.invoke.
 */
package app.auth;

import unnamed.CharDecoderA;
import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.ErrorBody;
import unnamed.StringHelper;
import unnamed.AuthFailure;
import unnamed.Config;
import unnamed.Appender;

final class ErrorResponseBuilder
extends FailableResult {
    /**
     * message, header and body are all required by build; error is optional and may stay null.
     */
    private ErrorBody body;
    private String message;
    private Config header;
    private Exception error;

    public ErrorResponseBuilder() {
    }

    public FailableResult withMessage(String string) {
        // Every public method here only casts what dispatch returns to its declared type, so the
        // code passed, not the method name, decides what runs.
        return (FailableResult)this.dispatch(26066, string);
    }

    public FailableResult withCause(Exception exception) {
        return (FailableResult)this.dispatch(5796, exception);
    }

    @Override
    public OperationResult failWithMessage(String string) {
        return (OperationResult)this.dispatch(246168, string);
    }

    @Override
    public OperationResult failWithCause(Exception exception) {
        return (OperationResult)this.dispatch(283818, exception);
    }

    public FailableResult withConfig(Config config) {
        return (FailableResult)this.dispatch(37651, config);
    }

    @Override
    public OperationResult failWithConfig(Config config) {
        return (OperationResult)this.dispatch(237481, config);
    }

    @Override
    public AuthFailure build() {
        return (AuthFailure)this.dispatch(57926, new Object[0]);
    }

    public FailableResult withBody(ErrorBody errorBody) {
        return (FailableResult)this.dispatch(208517, errorBody);
    }

    @Override
    public ErrorHandler errorWithMessage(String string) {
        return (ErrorHandler)this.dispatch(269343, string);
    }

    @Override
    public ErrorHandler withResponseBody(ErrorBody errorBody) {
        return (ErrorHandler)this.dispatch(57938, errorBody);
    }

    @Override
    public ErrorHandler errorWithConfig(Config config) {
        return (ErrorHandler)this.dispatch(159296, config);
    }

    public ErrorInfo7 getSession() {
        return (ErrorInfo7)this.dispatch(34753, new Object[0]);
    }

    @Override
    public ErrorHandler withException(Exception exception) {
        return (ErrorHandler)this.dispatch(81105, exception);
    }

    @Override
    public Object invoke(int arg, Object ... objectArray) {
        return this.dispatch(arg, objectArray);
    }

    // Routes an operation code to its implementation; unknown codes go to the superclass.
    public Object dispatch(int arg, Object ... objectArray) {
        // A case that calls a public method re-enters dispatch with that method's own code, so a
        // chain of codes must reach a case that does the work, or the calls recurse without end.
        int n = arg % (ConstantProvider.nextInt2() ^ 0x512BDA34);
        switch (n) {
            case 8: {
                return this.withMessage((String)objectArray[0]);
            }
            case 16: {
                return this.withConfig((Config)objectArray[0]);
            }
            case 17: {
                return this.withCause((Exception)objectArray[0]);
            }
            case 18: {
                return this.withBody((ErrorBody)objectArray[0]);
            }
            case 1: {
                // build checks all three required fields first; each one that is missing adds its
                // own decoded text to a description, and KeyStoreImpl.fail receives that
                // description with a decoded prefix.
                if (this.message == null || this.header == null || this.body == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    if (this.message == null) {
                        short s = (short)(KeyProviderC.nextInt() ^ 0x6F5D);
                        int[] codePoints = new int[12];
                        CodePointCursor cursor = new CodePointCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodePointType type = CodePointType.of(codePoint);
                            codePoints[index] = type.encode(ByteMixer.mix(s, s, s, index, type.width(codePoint)));
                            index++;
                        }
                        Appender.appendCodePoints(codePoints, 0, index, stringBuilder);
                    }
                    if (this.header == null) {
                        stringBuilder.append(MethodNameTable.decodeName("", (short)(KeyProviderC.nextInt() ^ 0x5B73), (short)(KeyProviderC.nextInt() ^ 0xADE)));
                    }
                    if (this.body == null) {
                        stringBuilder.append(StringDecryptorF.decodeString("", (short)(KeyProvider.nextInt4() ^ 0xFFFFE246)));
                    }
                    KeyStoreImpl.fail(FieldNameTable.decodeName("", (short)(ConstantsC.nextInt() ^ 0x1C2C)), stringBuilder);
                    // If KeyStoreImpl.fail returns, build yields null and no failure object.
                    return null;
                }
                // The cause may still be null here; the trailing null fills SessionFailure's last
                // constructor argument.
                return new SessionFailure(this.message, this.header, this.body, this.error, null);
            }
            case 9: {
                return this.withConfig((Config)objectArray[0]);
            }
            case 15: {
                return this.withMessage((String)objectArray[0]);
            }
            case 2: {
                String string = (String)objectArray[0];
                // A null message is not stored: reason text decoded with CharDecoderD goes to
                // StringHelper.reportNull, and if that returns, the case gives null instead of the
                // builder, so fluent chaining stops there.
                if (string != null) {
                    this.message = string;
                    return this;
                }
                short s = (short)(KeyProvider.nextInt4() ^ 0xFFFFFEB3);
                int[] codePoints = new int[16];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodePointType type = CodePointType.of(codePoint);
                    codePoints[index] = CharDecoderD.decode(s, index, type.width(codePoint), type);
                    index++;
                }
                StringHelper.reportNull(0, index, codePoints);
                return null;
            }
            case 3: {
                Config config = (Config)objectArray[0];
                // Same null rejection as for the message, with its text decoded by
                // CharDecoder.decodeShifted using two keys from KeyProviderC.
                if (config != null) {
                    this.header = config;
                    return this;
                }
                short s = (short)(KeyProviderC.nextInt() ^ 0x61AC);
                short s2 = (short)(KeyProviderC.nextInt() ^ 0x13F6);
                int[] codePoints = new int[14];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodePointType type = CodePointType.of(codePoint);
                    codePoints[index] = CharDecoder.decodeShifted(s, index, type.width(codePoint), s2, type);
                    index++;
                }
                StringHelper.reportNull(0, index, codePoints);
                return null;
            }
            case 4: {
                // The cause has no null check, so passing null clears any earlier cause.
                this.error = (Exception)objectArray[0];
                return this;
            }
            case 5: {
                ErrorBody errorBody = (ErrorBody)objectArray[0];
                // Same null rejection again, here decoded with CharDecoderA and keys from
                // MaskProvider.
                if (errorBody != null) {
                    this.body = errorBody;
                    return this;
                }
                short s = (short)(MaskProvider.nextInt() ^ 0xFFFF8FA5);
                short s2 = (short)(MaskProvider.nextInt() ^ 0xFFFF9C36);
                int[] codePoints = new int[20];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodePointType type = CodePointType.of(codePoint);
                    codePoints[index] = CharDecoderA.decode(s, index, type.width(codePoint), s2, type);
                    index++;
                }
                StringHelper.reportNull(0, index, codePoints);
                return null;
            }
            case 6: {
                return this.getSession();
            }
            case 10: {
                return this.withCause((Exception)objectArray[0]);
            }
        }
        // The reduced value n, not the original code, is what FailableResult.invoke receives.
        return super.invoke(n, objectArray);
    }
}
