/*
 * Looks up a class and a static method by names built at runtime and invokes that method, either
 * with no arguments or with a Context. The Context comes from a static no-argument method on a
 * second class loaded by reflection. Which set of decoded names is used depends on three
 * environment probes, evaluated once into primary. An early return on IntegrityChecker4's check,
 * or on any lookup failure, leaves the hook uncalled. Exceptions thrown by the invoked hook are
 * rethrown through ExceptionRethrower, while other reflection errors are swallowed.
 */
package app.auth;

import android.content.Context;

import dalvik.system.VMDebug;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.CharDecoderE;

public class DebugHookLoader {
    public static void initAppContext() throws Throwable {
        // Returns without doing anything when IntegrityChecker4 reports a tampered field.
        if (IntegrityChecker4.isFieldTampered()) {
            return;
        }
        // primary is true only when all three probes return false. It chooses the decoding branch
        // for every later name, so all names used in one call come from the same branch.
        boolean primary = !ReflectionUtil.isClassMissing() && !EnvironmentChecks.probeEnvironment()
                && !ReflectionUtils3.isSupported();
        String hookClassName;
        String hookMethodName;
        if (primary) {
            // The key combines a seed value, a constant and a MersenneTwister value; each code
            // point is mixed with it and its index.
            short key = (short) (RandomGenerator.seedInt() ^ 0x121eaf3e ^ MersenneTwister.nextInt());
            int[] codePoints = new int[5];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                codePoints[length] = CharDecoderE.mix(key, length, mapper.width(codePoint), mapper);
                length++;
            }
            hookClassName = new String(codePoints, 0, length);
            hookMethodName = ReflectionUtils3.shiftChars("",
                    (short) (RandomSource.nextInt() ^ 0x1b2506eb ^ SeedSource.nextInt3()),
                    (short) (SeedSource.nextInt3() ^ 0x530d));
        } else {
            short key = (short) (EntropySource.nextInt2() ^ 0x512b9a57 ^ SeedGenerator.getIntValue());
            int[] codePoints = new int[5];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                // Subtracts (key XOR index) from each mapped width before re-encoding.
                codePoints[length] = mapper.encode(mapper.width(codePoint) - (key ^ length));
                length++;
            }
            hookClassName = new String(codePoints, 0, length);
            short nameKey = (short) (RandomSource.nextInt() ^ 0xe4dac0e6 ^ MersenneTwister.nextInt());
            int[] nameCodePoints = new int[1];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                nameCodePoints[nameLength] = CharDecoder.mix(nameKey, nameKey, nameLength, mapper.width(codePoint), mapper);
                nameLength++;
            }
            hookMethodName = new String(nameCodePoints, 0, nameLength);
        }
        Class<?> hookClass;
        // hookMethod stays null only when withContext becomes true, and that path reassigns it
        // before it is invoked.
        Method hookMethod = null;
        boolean withContext = false;
        try {
            hookClass = Class.forName(hookClassName);
            try {
                // A null parameter-type array looks up the no-argument overload.
                hookMethod = hookClass.getDeclaredMethod(hookMethodName, (Class<?>[]) null);
            } catch (NoSuchMethodException ignored) {
                // Falls back to the overload that takes a Context
                withContext = true;
            }
        } catch (Exception e) {
            // A missing hook class ends the call quietly.
            return;
        }
        if (withContext) {
            String parameterClassName;
            // The one-parameter overload needs its parameter class name, which is decoded per
            // branch like the other names.
            if (primary) {
                short key = (short) (MersenneTwister.nextInt() ^ 0xffffc0b6);
                int[] codePoints = new int[23];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int decoded = mapper.width(codePoint);
                    short[] table = KeyTable.values;
                    // Mapped width minus (cyclic KeyTable entry XOR (key + index)).
                    codePoints[length] = mapper.encode(decoded - (table[length % table.length] ^ key + length));
                    length++;
                }
                parameterClassName = new String(codePoints, 0, length);
            } else {
                parameterClassName = NameDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x2e09),
                        (short) (SeedGenerator.getIntValue() ^ 0x4a28));
            }
            try {
                Class<?>[] parameterTypes = new Class[1];
                // Any failure to load the parameter class or to find the overload abandons the
                // call.
                parameterTypes[0] = Class.forName(parameterClassName);
                hookMethod = hookClass.getDeclaredMethod(hookMethodName, parameterTypes);
            } catch (Exception e) {
                return;
            }
        }
        if (!withContext) {
            try {
                // A null argument array invokes the static method with no arguments.
                hookMethod.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                // Unwraps the hook's own exception, so the caller sees the original throwable
                // rather than the reflection wrapper.
                ExceptionRethrower.rethrow(e.getTargetException());
            } catch (Exception e) {
                // Reflection failures are ignored
            }
            return;
        }
        String contextClassName;
        if (primary) {
            contextClassName = SystemUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0xd22));
        } else {
            contextClassName = TextDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffaed8));
        }
        Class<?> contextClass;
        try {
            contextClass = Class.forName(contextClassName);
        } catch (Exception e) {
            return;
        }
        String getInstanceMethodName;
        if (primary) {
            short key = (short) (RandomSource.nextInt() ^ 0x4744);
            int[] codePoints = new int[1];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                codePoints[length] = mapper.encode(ByteMixer.mix(key, key, key, length, mapper.width(codePoint)));
                length++;
            }
            getInstanceMethodName = new String(codePoints, 0, length);
        } else {
            getInstanceMethodName = ReflectionHelper3.decodeString("", (short) (SeedMixer.hashSeed() ^ 0xffffe3a7),
                    (short) (SeedMixer.hashSeed() ^ 0xffffc9c7));
        }
        try {
            // Null parameter types select the no-argument accessor that supplies the context
            // instance.
            Method getInstanceMethod = contextClass.getDeclaredMethod(getInstanceMethodName, (Class<?>[]) null);
            Object contextInstance;
            try {
                // setAccessible allows a non-public static accessor to be called.
                getInstanceMethod.setAccessible(true);
                contextInstance = getInstanceMethod.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                // Throws the accessor's own cause onward: the outer catch swallows it if it is an
                // Exception, while an Error leaves the method.
                throw e.getCause();
            }
            // The instance is cast to Context; a non-Context result throws ClassCastException,
            // which the catch below ignores.
            hookMethod.invoke(null, (Context) contextInstance);
        } catch (InvocationTargetException e) {
            ExceptionRethrower.rethrow(e.getTargetException());
        } catch (Exception e) {
            // Reflection failures are ignored
        }
    }

    public static boolean isDebuggerAttached() {
        // Reports whether a debugger is connected to this VM at the moment of the call.
        return VMDebug.isDebuggerConnected();
    }
}
