package app.auth;

import android.content.Context;

import dalvik.system.VMDebug;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.CharDecoderE;
import unnamed.DescribedApi;

public class StartupLauncher {

    public static void init() throws Throwable {
        TaskRunner4.runPending();
        loadAndRun();
    }

    // Looks up a static method by decoded names and calls it either without arguments or,
    // when only a one-argument variant exists, with a Context obtained from a static getter.
    public static void loadAndRun() throws Throwable {
        if (ReflectionUtil.detectEnvironment()) {
            return;
        }
        boolean primary = !IntegrityChecker4.isFieldTampered() && !ReflectionProbes.runProbe() && !ReflectionChecks.isReflectiveCheckPassed();
        String className;
        String methodName;
        if (primary) {
            className = ReflectionHelper3.decodeString(
                    "",
                    (short)
                            (SeedGenerator.getIntValue() ^ 0x5664a1c ^ SeedGenerator.getIntValue()));
            int seedA = RandomGenerator.seedInt() ^ 0x121ee24a;
            int seedB = EntropySource.nextInt2() ^ 0xaed46302;
            short keyA = (short) (seedA ^ RandomSource.nextInt());
            short keyB = (short) (seedB ^ RandomSource.nextInt());
            int[] codePoints = new int[1];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasMore()) {
                int codePoint = reader.nextCodePoint();
                CharShifter shifter = CharShifter.of(codePoint);
                codePoints[count] = DescribedApi.decodeChar(keyA, count, shifter.width(codePoint), keyB, shifter);
                count++;
            }
            methodName = new String(codePoints, 0, count);
        } else {
            int seed = EntropySource.nextInt2() ^ 0x512bb754;
            className = NetworkUtil.decodeString(
                    "",
                    (short) (SeedMixer.hashSeed() ^ 0x1191),
                    (short) (seed ^ SeedMixer.hashSeed()));
            int seedA = RandomSource.nextInt() ^ 0x40314a18;
            int seedB = RandomSource.nextInt() ^ 0x40310a3c;
            methodName = ReflectUtil.decodeString(
                    "",
                    (short) (seedA ^ RandomSource.nextInt()),
                    (short) (seedB ^ RandomSource.nextInt()));
        }

        Class<?> reflectionClass;
        Method reflectionMethod = null;
        try {
            reflectionClass = Class.forName(className);
            try {
                reflectionMethod = reflectionClass.getDeclaredMethod(methodName, new Class[0]);
            } catch (NoSuchMethodException e) {
                // no parameterless variant; the one-argument variant is looked up below
            }
        } catch (Exception e) {
            return;
        }

        if (reflectionMethod != null) {
            try {
                reflectionMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                ExceptionHandler.handle(e.getTargetException());
            } catch (Exception e) {
                // failures to reach the target are ignored
            }
            return;
        }

        String parameterTypeName;
        if (primary) {
            parameterTypeName = TextDecoder.decodeString(
                    "",
                    (short) (SeedSource.nextInt3() ^ 0x3826));
        } else {
            parameterTypeName = ReflectionHelper.decodeString(
                    "",
                    (short) (SeedMixer.hashSeed() ^ 0x1448),
                    (short) (SeedMixer.hashSeed() ^ 0x4dc6));
        }
        try {
            Class[] parameterTypes = new Class[1];
            parameterTypes[0] = Class.forName(parameterTypeName);
            reflectionMethod = reflectionClass.getDeclaredMethod(methodName, parameterTypes);
        } catch (Exception e) {
            return;
        }

        String contextClassName;
        if (primary) {
            contextClassName = StringDecoder.decodeString(
                    "",
                    (short)
                            (KeyStream.getIntValue() ^ 0xffff9e47),
                    (short)
                            (KeyStream.getIntValue() ^ 0xffffad9e));
        } else {
            short keyA = (short) (MersenneTwister.nextInt() ^ 0xffffd431);
            short keyB = (short) (MersenneTwister.nextInt() ^ 0xffffba51);
            int[] codePoints = new int[5];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasMore()) {
                int codePoint = reader.nextCodePoint();
                CharShifter shifter = CharShifter.of(codePoint);
                int value = shifter.width(codePoint);
                short[] table = KeyTable.values;
                codePoints[count] = shifter.encode((table[count % table.length] ^ count * keyB + (keyA + keyA)) + value);
                count++;
            }
            contextClassName = new String(codePoints, 0, count);
        }
        Class<?> contextClass;
        try {
            contextClass = Class.forName(contextClassName);
        } catch (Exception e) {
            return;
        }

        String contextMethodName;
        if (primary) {
            short key = (short) (RandomSource.nextInt() ^ 0xffffc946);
            int[] codePoints = new int[1];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasMore()) {
                int codePoint = reader.nextCodePoint();
                CharShifter shifter = CharShifter.of(codePoint);
                codePoints[count] = CharDecoderE.decodeChar(key, count, shifter.width(codePoint), shifter);
                count++;
            }
            contextMethodName = new String(codePoints, 0, count);
        } else {
            contextMethodName = ReflectionUtil.decodeName(
                    "",
                    (short)
                            (SeedSource.nextInt3() ^ 0x7c92));
        }
        try {
            Method contextMethod = contextClass.getDeclaredMethod(contextMethodName, new Class[0]);
            Object context;
            try {
                contextMethod.setAccessible(true);
                context = contextMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e2) {
                throw e2.getCause();
            }
            reflectionMethod.invoke(null, new Object[] { (Context) context });
        } catch (InvocationTargetException e3) {
            ExceptionHandler.handle(e3.getTargetException());
        } catch (Exception e4) {
            // failures to reach the target are ignored
        }
    }

    public static boolean isDebuggerConnected() {
        return VMDebug.isDebuggerConnected();
    }
}
