/*
 * Calls a start-up hook located by reflection unless IntegrityChecker4.isFieldTampered() returns
 * true. Three environment checks choose between two paths that follow the same steps and differ
 * only in how names are decoded. Each path loads a decoded class and calls its static no-argument
 * method of a decoded name if one exists. Otherwise it calls a one-parameter overload, passing a
 * Context obtained from a static accessor on a decoded host class. Lookup failures end the call
 * quietly, while exceptions thrown by the invoked code are rethrown unchecked.
 */
package app.auth;

import android.content.Context;

import dalvik.system.VMDebug;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.CharDecoder;
import unnamed.CharDecoderA;

public class ReflectiveInitializer4 {
    /**
     * Asks the Dalvik VM whether a debugger is connected; initialize does not call this.
     */
    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }

    public static void initialize() throws Throwable {
        // A true result skips all reflective work.
        if (IntegrityChecker4.isFieldTampered()) {
            return;
        }
        // This first path runs only when all three checks return false. If any returns true,
        // control falls to the second path below.
        if (!ReflectionUtil.isClassMissing() && !EnvironmentChecks.probeEnvironment() && !ReflectionUtil.detectEnvironment()) {
            int mask = SeedMixer.hashSeed() ^ 0x37749f8f;
            short seed = (short)(EntropySource.nextSeed() ^ 0xffffa48d);
            short step = (short)(mask ^ EntropySource.nextSeed());
            int[] codePoints = new int[5];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointType type = CodePointType.of(codePoint);
                codePoints[count] = CharDecoderA.decode(seed, count, type.width(codePoint), step, type);
                count++;
            }
            String string = new String(codePoints, 0, count);
            String string2 = DerivationFactory2.derive("", (short)(Randomizer.getRandomSeed() ^ 0x1b251a6b ^ SeedSource.nextInt3()), (short)(SeedSource.nextInt3() ^ 0x67c7));
            Class targetClass;
            Method method;
            boolean takesContext;
            try {
                targetClass = Class.forName(string);
                try {
                    // A declared no-argument method is preferred. Its absence is recorded in
                    // takesContext rather than treated as failure.
                    method = targetClass.getDeclaredMethod(string2, new Class[0]);
                    takesContext = false;
                }
                catch (NoSuchMethodException noSuchMethodException) {
                    method = null;
                    takesContext = true;
                }
            }
            catch (Exception exception) {
                return;
            }
            if (!takesContext) {
                try {
                    // The null receiver requires a static method. For an instance method, invoke
                    // throws, and the catch below swallows it.
                    method.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException invocationTargetException) {
                    // Exceptions thrown inside the target are unwrapped and rethrown, so callers
                    // see the original throwable rather than InvocationTargetException.
                    ThrowUtils.sneakyThrow(invocationTargetException.getTargetException());
                }
                catch (Exception exception) {
                    // Reflection failures leave initialization undone.
                }
                return;
            }
            // Fall back to the overload that takes a single parameter.
            Class[] classArray = new Class[1];
            String string3 = PairDecoder.decode("", (short)(Randomizer.getRandomSeed() ^ 0x40e3), (short)(Randomizer.getRandomSeed() ^ 0x2d48));
            try {
                // If the parameter type or the one-parameter overload cannot be found, initialize
                // returns without calling anything.
                classArray[0] = Class.forName(string3);
                method = targetClass.getDeclaredMethod(string2, classArray);
            }
            catch (Exception exception) {
                return;
            }
            short hostSeed = (short)(DispatchSeed.value() ^ 0xffffa04c);
            int[] hostCodePoints = new int[5];
            CodePointIterator hostIterator = new CodePointIterator("");
            int hostCount = 0;
            while (hostIterator.hasNext()) {
                int codePoint = hostIterator.next();
                CodePointType type = CodePointType.of(codePoint);
                hostCodePoints[hostCount] = type.encode(type.width(codePoint) - (hostSeed ^ hostCount));
                hostCount++;
            }
            String string4 = new String(hostCodePoints, 0, hostCount);
            Class hostClass;
            try {
                // The host class supplies the argument, and failing to load it aborts quietly.
                hostClass = Class.forName(string4);
            }
            catch (Exception exception) {
                return;
            }
            short nameSeed = (short)(SeedMixer.hashSeed() ^ 0x78dc);
            int[] nameCodePoints = new int[1];
            CodePointIterator nameIterator = new CodePointIterator("");
            int nameCount = 0;
            while (nameIterator.hasNext()) {
                int codePoint = nameIterator.next();
                CodePointType type = CodePointType.of(codePoint);
                nameCodePoints[nameCount] = CharDecoder.decode(nameSeed, nameSeed, nameCount, type.width(codePoint), type);
                nameCount++;
            }
            String string5 = new String(nameCodePoints, 0, nameCount);
            try {
                Method accessor = hostClass.getDeclaredMethod(string5, new Class[0]);
                Object object;
                try {
                    // setAccessible lets a private static accessor be called. Its return value
                    // becomes the Context argument.
                    accessor.setAccessible(true);
                    object = accessor.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException invocationTargetException) {
                    // The accessor's failure is unwrapped here, but this throw is still inside the
                    // outer try. An Exception cause lands in the outer catches, and only Errors
                    // and other Throwables leave initialize, which declares throws Throwable.
                    throw invocationTargetException.getCause();
                }
                // The cast throws ClassCastException, which the catch below swallows, if the
                // accessor returns something other than a Context; null passes the cast.
                method.invoke(null, (Context)object);
            }
            catch (InvocationTargetException invocationTargetException) {
                ThrowUtils.sneakyThrow(invocationTargetException.getTargetException());
            }
            catch (Exception exception) {
                // Reflection failures leave initialization undone.
            }
            return;
        }
        // Second path: the same lookup-and-invoke sequence, with the class, method,
        // parameter-type, host and accessor names produced by other decoders.
        int mask = Randomizer.getRandomSeed() ^ 0xe4daa7b8;
        short offset = (short)(EntropySource.nextSeed() ^ 0xfffff2f2);
        short step = (short)(mask ^ EntropySource.nextSeed());
        int[] codePoints = new int[5];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointType type = CodePointType.of(codePoint);
            int width = type.width(codePoint);
            short[] keys = DecodeKeys.TABLE;
            codePoints[count] = type.encode(width - (keys[count % keys.length] ^ count * step + offset));
            count++;
        }
        String string = new String(codePoints, 0, count);
        String string2 = MixedDecoder.decodeText("", (short)(DispatchSeed.value() ^ 0xaed40148 ^ KeyStream.getIntValue()));
        Class targetClass;
        Method method;
        boolean takesContext;
        try {
            targetClass = Class.forName(string);
            try {
                method = targetClass.getDeclaredMethod(string2, new Class[0]);
                takesContext = false;
            }
            catch (NoSuchMethodException noSuchMethodException) {
                method = null;
                takesContext = true;
            }
        }
        catch (Exception exception) {
            return;
        }
        // As on the first path, a missing no-argument method switches to the Context overload.
        if (!takesContext) {
            try {
                method.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException invocationTargetException) {
                ThrowUtils.sneakyThrow(invocationTargetException.getTargetException());
            }
            catch (Exception exception) {
                // Reflection failures leave initialization undone.
            }
            return;
        }
        // Fall back to the overload that takes a single parameter.
        Class[] classArray = new Class[1];
        String string3 = ShortDecoder.decode("", (short)(DispatchSeed.value() ^ 0xffffb1d7));
        try {
            classArray[0] = Class.forName(string3);
            method = targetClass.getDeclaredMethod(string2, classArray);
        }
        catch (Exception exception) {
            return;
        }
        // The host class name comes from a single-key decoder, and a failed load aborts quietly.
        String string4 = SingleKeyDecoder.decode("", (short)(RandomSource.nextInt() ^ 0xffffa1e9));
        Class hostClass;
        try {
            hostClass = Class.forName(string4);
        }
        catch (Exception exception) {
            return;
        }
        short nameSeed = (short)(DispatchSeed.value() ^ 0xffffeed5);
        short nameStep = (short)(DispatchSeed.value() ^ 0xffff912e);
        int[] nameCodePoints = new int[1];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameCount = 0;
        while (nameIterator.hasNext()) {
            int codePoint = nameIterator.next();
            CodePointType type = CodePointType.of(codePoint);
            nameCodePoints[nameCount] = CharDecoder.decodeOffset(nameSeed, nameCount, type.width(codePoint), nameStep, type);
            nameCount++;
        }
        String string5 = new String(nameCodePoints, 0, nameCount);
        try {
            Method accessor = hostClass.getDeclaredMethod(string5, new Class[0]);
            Object object;
            try {
                accessor.setAccessible(true);
                object = accessor.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
            // Passes the accessor's result as the single argument. Reflection failures other than
            // a target exception are swallowed and leave the hook uncalled.
            method.invoke(null, (Context)object);
        }
        catch (InvocationTargetException invocationTargetException) {
            ThrowUtils.sneakyThrow(invocationTargetException.getTargetException());
        }
        catch (Exception exception) {
            // Reflection failures leave initialization undone.
        }
    }
}
