/*
 * Executable whose getConfig and performExecute forward fixed selectors to invokeMethod, which
 * picks a case by the remainder of the selector against a runtime value. One case returns
 * AuthState.SUCCESS. Another rebuilds a class name code point by code point and resolves it with
 * ClassDecoder. It then looks up a declared no-argument method by a name built at run time, makes
 * it accessible and calls it statically. Any Throwable, including the cause taken out of
 * InvocationTargetException, is rethrown unchecked through sneakyThrow.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ClassDecoder;

public class ReflectiveInvoker4 implements Executable {

    private Object invokeMethod(int selector, Object... args) {
        try {
            switch (selector % (0x512bda34 ^ EntropySource.nextInt2())) {
                case 2817: {
                    return AuthState.SUCCESS;
                }
                case 2892: {
                    short key = (short) (RandomSource.nextInt() ^ 0xffffc92f);
                    short key2 = (short) (RandomSource.nextInt() ^ 0xffffcb6d);
                    // Room for five code points, so the name source must not yield more.
                    int[] codes = new int[5];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextCodePoint();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int raw = mapper.width(codePoint);
                        short[] table = KeyTable.table;
                        // Since * and + bind before ^, the entry is XORed with count*key2 + 2*key;
                        // e.g. entry 6, position 1, key2 3, key 1 gives 6 ^ 5 = 3, which is added
                        // to raw.
                        codes[count] = mapper.encode((table[count % table.length] ^ count * key2 + (key + key)) + raw);
                        count++;
                    }
                    // Only the first count codes are used to resolve the class.
                    Class<?> cls = ClassDecoder.decodeClass(0, count, codes);
                    Method method = cls.getDeclaredMethod(ReflectionUtil.decodeName("", (short) (SeedGenerator.getIntValue() ^ 0x2D9C)));
                    try {
                        method.setAccessible(true);
                        // A null receiver means the target method must be static.
                        method.invoke(null);
                    } catch (InvocationTargetException e) {
                        // Unwrapping lets callers see the target's own exception rather than the
                        // reflection wrapper.
                        throw e.getCause();
                    }
                    break;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
        return null;
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) invokeMethod(115761);
    }

    public Object dispatch(int selector, Object... args) {
        return invokeMethod(selector, args);
    }

    @Override
    public void performExecute() {
        invokeMethod(17372);
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
