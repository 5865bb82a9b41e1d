/*
 * An Executable step that finds a class and a static method by names decoded at run time, then
 * calls that method reflectively with no arguments. getConfig reports AuthState.DONE. An exception
 * thrown by the called method is unwrapped from InvocationTargetException and rethrown as is, and
 * any other throwable from lookup or the call is rethrown without wrapping.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ClassDecoder;
import unnamed.MethodLookup;

public class ReflectiveInvoker8 implements Executable {

    @Override
    public void performExecute() {
        try {
            // Decode the name of the target class
            short key = (short) (0x50e ^ SeedMixer.hashSeed());
            short step = (short) (0x7834 ^ SeedMixer.hashSeed());
            int[] className = new int[5];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextChar();
                CharCodec codec = CharCodec.of(codePoint);
                int width = codec.width(codePoint);
                className[index] = codec.encode(width - (index * step ^ key));
                index++;
            }

            // Only the first index entries of className are used, which is the count the loop
            // actually filled.
            Class<?> target = ClassDecoder.decode(0, index, className);

            // Decode the name of the static method to call
            short methodKey = (short) (0x13be ^ SeedSource.nextInt3());
            int[] methodName = new int[1];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodIndex = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.nextChar();
                CharCodec codec = CharCodec.of(codePoint);
                int width = codec.width(codePoint);
                methodName[methodIndex] = codec.encode(width - (KeyTable.values[methodIndex % KeyTable.values.length] ^ methodKey + methodIndex));
                methodIndex++;
            }

            // The lookup reads only the filled part of methodName, from 0 to methodIndex, in the
            // class found above.
            Method method = MethodLookup.find(methodName, 0, methodIndex, target, null);
            try {
                // setAccessible allows a non-public method to be called. A null receiver works
                // only for a static method, and a null argument array means no arguments.
                method.setAccessible(true);
                method.invoke(null, null);
            } catch (InvocationTargetException reflectEx) {
                // This throws the method's own exception instead of the reflective wrapper; the
                // outer catch then rethrows it.
                throw reflectEx.getCause();
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement is never reached; it only lets the
            // catch block end without a return path.
            throw rethrow(thrown);
        }
    }

    @Override
    public AuthState getConfig() {
        // Always reports DONE, whether or not performExecute has run or succeeded.
        return AuthState.DONE;
    }

    /**
     * Code 2817 returns getConfig and code 2892 runs performExecute. Any other remainder returns
     * null.
     */
    public Object invoke(int r, Object... args) {
        // Reduce the code to select the operation
        int __opaque = r % (0x512bda34 ^ DispatchSeed.value());
        switch (__opaque) {
            case 2817: return getConfig();
            case 2892:
                performExecute();
                return null;
            default: return null;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or unchecked, is
        // thrown unchanged.
        throw (T) thrown;
    }
}
