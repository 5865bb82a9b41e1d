/*
 * Executable whose getConfig and performExecute both enter invokeMethod. One case returns
 * AuthState.DONE. The other builds a class name and a method name from code points, resolves them
 * through ClassDecoder and MethodLookup, and calls that method statically with no arguments. Any
 * throwable, checked or not, leaves through sneakyThrow without wrapping, and an exception from
 * the invoked method is unwrapped first so callers see the original.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ByteMixer;
import unnamed.ClassDecoder;
import unnamed.FlagMixerE;
import unnamed.MethodLookup;

public class ReflectiveInvoker2 implements Executable {
    public Object dispatch(int code, Object... args) {
        return invokeMethod(code, args);
    }

    // Selects the operation by the code modulo a runtime key; the second one
    // resolves a class and a static method by decoded names and calls it.
    private Object invokeMethod(int code, Object... args) {
        try {
            switch (code % (Main.next() ^ 0x512bda34)) {
                case 2817:{
                    return AuthState.DONE;
                }
                case 2892:{
                    short key = (short) (PadProvider.next() ^ 0x1099);
                    int[] codes = new int[5];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[index] = FlagMixerE.mix(key, key, index, mapper.width(codePoint), mapper);
                        index++;
                    }
                    Class clazz = ClassDecoder.decode(0, index, codes);
                    short nameKey = (short) (TweakProvider.next() ^ 0xffff9fca);
                    int[] nameCodes = new int[1];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameIndex = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        nameCodes[nameIndex] = mapper.encode(
                                ByteMixer.mix(nameKey, nameKey, nameKey, nameIndex, mapper.width(codePoint)));
                        nameIndex++;
                    }
                    Method m = MethodLookup.find(nameCodes, 0, nameIndex, clazz, null);
                    try {
                        // setAccessible lets the call reach a non-public method, and invoke with a
                        // null target and null arguments needs a static method that takes no
                        // parameters.
                        m.setAccessible(true);
                        m.invoke(null, (Object[]) null);
                        return null;
                    } catch (InvocationTargetException inv) {
                        // Rethrowing the invoked method's own exception lets the outer catch pass
                        // it on as itself rather than as an InvocationTargetException.
                        throw inv.getCause();
                    }
                }
            }
            return null;
        } catch (Throwable t) {
            // sneakyThrow never returns normally; the throw statement only marks this path as
            // ending, which Java's return rules require.
            throw sneakyThrow(t);
        }
    }

    @Override
    public AuthState getConfig() {
        // The result is cast to AuthState and is null when no case matched; performExecute
        // discards its result.
        return (AuthState) invokeMethod(222913);
    }

    @Override
    public void performExecute() {
        invokeMethod(11580);
    }

    /**
     * The cast to the type parameter T is unchecked at run time, so a checked Throwable can be
     * thrown from a method that declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
