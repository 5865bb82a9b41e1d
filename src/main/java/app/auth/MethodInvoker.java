package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ClassDecoder;
import unnamed.DescribedApi;
import unnamed.MethodLookup;

public class MethodInvoker implements Executable {
    private Object dispatch(int callCode, Object... args) {
        try {
            switch (callCode % (EntropySource.nextInt2() ^ 0x512bda34)) {
                case 2817: {
                    return AuthState.DEFAULT;
                }
                case 2892: {
                    short mask = (short) (RandomGenerator.seedInt() ^ 0x151b);
                    short offset = (short) (RandomGenerator.seedInt() ^ 0x67c8);
                    int[] codes = new int[5];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodePointType type = CodePointType.of(codePoint);
                        codes[length] = DescribedApi.mix(mask, length, type.width(codePoint), offset, type);
                        length++;
                    }
                    Class<?> targetClass = ClassDecoder.loadClass(0, length, codes);
                    short mask2 = (short) (KeyStream.getIntValue() ^ 0xffffb9e5);
                    int[] codes2 = new int[1];
                    StringCursor cursor2 = new StringCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.next();
                        CodePointType type = CodePointType.of(codePoint);
                        codes2[length2] = type.encode((mask2 ^ length2) + type.width(codePoint));
                        length2++;
                    }
                    Method method = MethodLookup.findMethod(codes2, 0, length2, targetClass, null);
                    try {
                        method.setAccessible(true);
                        method.invoke(null, (Object[]) null);
                    } catch (InvocationTargetException invocationTargetException) {
                        throw invocationTargetException.getCause();
                    }
                    return null;
                }

                default: {
                    return null;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) dispatch(277937, new Object[0]);
    }

    public Object dispatchAny(int commandId, Object... args) {
        return dispatch(commandId, args);
    }

    @Override
    public void performExecute() {
        dispatch(159276, new Object[0]);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
