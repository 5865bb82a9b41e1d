/*
 * Turns an exception into an AuthResult2. It logs a warning, then either applies a mapping
 * function supplied by the caller or builds a result from a status code. The status defaults to
 * GENERAL_ERROR, or comes from the exception's detail when the exception is a ReportException.
 * That status code is converted to bytes, parsed into a DerNode with the default header, and
 * passed with the message to AuthResult2.fromPrompt.
 */
package app.auth;

import java.util.function.Function;

import unnamed.FlagMixerE;
import unnamed.StatusCode;

public class ErrorHandler2 {

    /**
     * Log tag built once in the static initializer from a buffer of at most 29 code points.
     */
    private static String TAG;
    static {
        TAG = "";
        short v1 = (short) (ConstantProvider.nextInt2() ^ 0xfffffb2a);
        int[] codePoints = new int[29];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            codePoints[count] = FlagMixerE.mix(v1, v1, count, type.width(codePoint), type);
            count++;
        }
        TAG = new String(codePoints, 0, count);
    }

    public <T extends Exception> AuthResult2 handle(T t, String str, Function<T, AuthResult2> function) {
        AppLogger.warnWithThrowable(TAG, t, str);
        AuthResult2 result;
        if (function == null) {
            AppLogger.debug(TAG,
                    LogMessageDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x7c4d)));
            StatusCode transport = StatusCode.GENERAL_ERROR;
            if (t instanceof ReportException) {
                // The cast assumes a ReportException's detail is a StatusCode. A detail of any
                // other type throws ClassCastException.
                transport = (StatusCode) ((ReportException) t).getDetail();
            }

            try {
                result = AuthResult2.fromPrompt(transport, DerNode.parse(HeaderInfo.DEFAULT, ByteUtils.intToBytes(transport.code())), str);
            } catch (FidoException fidoException) {
                // FidoException is checked and handle declares no checked exceptions, so it is
                // wrapped in IllegalStateException.
                throw new IllegalStateException(fidoException);
            }
        } else {
            // When a mapping function is given, its result is returned as is and no status code is
            // built.
            result = (AuthResult2) FunctionApplier7.applyFunction(function, t);
        }
        return result;
    }

    public Object invoke(int selector, Object... args) {
        // Every call throws NullPointerException, because throw null raises one.
        throw null;
    }
}
