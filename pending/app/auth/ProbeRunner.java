/*
 * Provides named static entry points that each pass a fixed selector to one dispatch method.
 * Depending on the case, dispatch runs a probe, logs a decoded message or raises a specific
 * exception. A static initializer builds the label string once, when the class is initialized and
 * before any entry point can run, and the logging case reads it. A selector reaches a case only
 * through its remainder against a runtime-derived divisor, so that divisor decides which entry
 * point runs which case.
 */
package app.auth;

import java.util.Arrays;
import java.util.List;

import unnamed.CharDecoder;
import unnamed.Diagnostics;
import unnamed.FormattedLog;
import unnamed.PairKeyDecoder;
import unnamed.Probes;

public class ProbeRunner {
    
    /**
     * Set once by the static initializer and only read after that, by the logging case of
     * dispatch.
     */
    private static String label;

    static {
        label = "";
        short secret = (short) (StaticSeed.value() ^ 0x663f);
        short secretB = (short) (StaticSeed.value() ^ 0x76b8);
        int[] buffer = new int[10];
        CharCursor outer = new CharCursor("");
        int bufferIndex = 0;
        // Each code point from the cursor is decoded with both seed-derived keys and its position.
        // The buffer holds at most ten values, so a cursor that yields more would overflow it.
        while (outer.hasNext()) {
            int cp = outer.nextChar();
            CodePointType type = CodePointType.of(cp);
            buffer[bufferIndex] = CharDecoder.decode(secret, bufferIndex, type.width(cp), secretB, type);
            bufferIndex++;
        }
        label = new String(buffer, 0, bufferIndex);
    }
    
    private ProbeRunner() {}
    
    public static void triggerNullThrow() {
        dispatch(182457);
    }
    
    public static void runDiagnostics() {
        dispatch(43447);
    }
    
    public static void runProbes() {
        dispatch(57928);
    }
    
    public static void triggerRuntimeException() {
        dispatch(251957);
    }
    
    public static void logLabel() {
        dispatch(89780);
    }
    
    public static void triggerSecondNullThrow() {
        dispatch(246171);
    }
    
    public static void triggerArithmeticError() {
        dispatch(167974);
    }
    
    public static void triggerSecondRuntimeException() {
        dispatch(237482);
    }
    
    public static void triggerIndexError() {
        dispatch(26067);
    }

    public static Object dispatch(int sel, Object... args) {
        // Java's remainder keeps the sign of the selector, so the positive selectors used by the
        // entry points give non-negative case numbers. A remainder with no matching case returns
        // null.
        switch(sel % (ObfuscationRuntime.factor() ^ 0x512bda34)) {
            case 3: {
                List<Integer> items = Arrays.asList(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
                for (Integer x : items) {
                    x.intValue();
                }
                // The list has ten elements, so asking for index 100 throws
                // IndexOutOfBoundsException.
                items.get(100);
                return null;
            }
            case 4: {
                String text = label;
                Object[] formatArgs = new Object[0];
                short secret = (short) (StaticSeed.value() ^ 0x59ea);
                short secretB = (short) (StaticSeed.value() ^ 0x1c35);
                int[] buffer = new int[22];
                CharCursor outer = new CharCursor("");
                int bufferIndex = 0;
                while (outer.hasNext()) {
                    int cp = outer.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    buffer[bufferIndex] = PairKeyDecoder.decode(secret, bufferIndex, type.width(cp), secretB, type);
                    bufferIndex++;
                }
                // The decoded code points are passed as the format part and the label as the text,
                // with an empty argument array.
                FormattedLog.log(buffer, 0, bufferIndex, text, formatArgs);
                return null;
            }
            case 5: {
                throw new RuntimeException();
            }
            case 6: {
                // Integer division by zero throws ArithmeticException before anything is returned.
                int x = 0 / 0;
                return null;
            }
            case 7: {
                Diagnostics.check();
                return null;
            }
            case 8: {
                Probes.run();
                return null;
            }
            case 9: {
                // Throwing null raises a NullPointerException.
                throw null;
            }
            case 10: {
                throw new RuntimeException();
            }
            case 11: {
                throw null;
            }
        }
        return null;
    }

}
