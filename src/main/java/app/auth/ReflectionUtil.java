package app.auth;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.ZipEntry;

import unnamed.ClassDecoder;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.DescribedApi;
import unnamed.FlagMixerE;
import unnamed.MethodLookup;

public class ReflectionUtil {

    public static long readBlockLength(byte[] input, long offset, BlockKind block_kind, boolean byte_order) {
        int value_offset;

        switch (block_kind) {
            case HEADER:
                if (input[32] != -24) {
                    return 0;
                } else {
                    long block_len = ByteDecoder.readLong(
                            input,
                            SeedProvider.nextInt() ^ 0xbfceb955,
                            block_kind,
                            byte_order
                    );

                    return (SeedSource.nextLong3() ^ 0x6d1f099d1b2568afL) + offset + 4L + block_len;
                }
            case SHORT:
                if (Helpers.isMagicAt(input, SeedSource.nextInt3() ^ 0x1b256883)) {
                    value_offset = input[SeedProvider.nextInt() ^ 0xbfceb97b] + 15;
                } else {
                    return 0;
                }
                break;
            case PREFIXED:
                if (ProbeUtil.hasFlagAt(input, 64)) {
                    int prefix_end = ReflectionUtils2.readLengthPrefix(
                            input,
                            64,
                            byte_order
                    );
                    return (SeedSource.nextLong3() ^ 0x6d1f099d1b2568ceL) + offset + prefix_end;
                } else if (ReflectionHelper2.hasSignature(input, 64)) {
                    int prefix_len = HeaderLengthReader.readHeaderLength(
                            input,
                            64,
                            byte_order
                    );
                    value_offset = 64 + prefix_len;
                } else {
                    return 0;
                }
                break;
            case EXTENDED:
                if (input[70] == -24) {
                    return offset + 75L +
                            ByteDecoder.readLong(
                                    input,
                                    71,
                                    BlockKind.HEADER,
                                    byte_order
                            );
                } else if (input[70] == -1 &&
                        input[71] == 21) {
                    value_offset = 78;
                } else {
                    return 0;
                }
                break;
            default:
                return 0;
        }

        return ByteDecoder.readLong(
                input,
                value_offset,
                block_kind,
                byte_order
        );
    }

    public static String decodeName(String input, short seed) {
        int[] temp = new int[input.length()];

        // Each code point is shifted back by its index mixed with the seed.
        CharCursor chars = new CharCursor(input);
        int count = 0;
        while (chars.hasNext()) {
            int codePoint = chars.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            temp[count] = type.encode(type.width(codePoint) - (count ^ seed));
            count++;
        }
        return new String(temp, 0, count);
    }

    public static String baseName(String name) {
        String[] parts = name.split(RuntimeProbe2.decodeString("", (short) (SeedSource.nextInt3() ^ 0x1b254a3a ^ SeedSource.nextInt3())));
        String base = parts[parts.length - 1];
        if (base.startsWith(Helpers.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x14e4), (short) (SeedMixer.hashSeed() ^ 0x47f8)))) {
            return base.substring(6, base.length() - 4);
        }
        return base;
    }

    public static void invokeHidden() throws Throwable {
        Class<?> target = Class.forName(SystemUtil.decodeString("", (short) (KeyStream.getIntValue() ^ 0xfffff310)));
        short methodSeed = (short) (EntropySource.nextInt2() ^ 0xffffea1f);
        short methodStep = (short) (EntropySource.nextInt2() ^ 0xffffcb7e);
        int[] methodChars = new int[6];
        int methodCount = 0;
        CharCursor methodCursor = new CharCursor("");
        while (methodCursor.hasNext()) {
            int cp = methodCursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            int rotated = methodCount * methodStep ^ methodSeed;
            methodChars[methodCount] = type.encode(type.width(cp) + rotated);
            methodCount++;
        }
        Method m = MethodLookup.find(methodChars, 0, methodCount, target, null);
        try {
            m.setAccessible(true);
            m.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static boolean matchesFormat(byte[] data, BlockKind block_kind) {
        switch (block_kind) {
            case HEADER:
                if (data[0] != -23) {
                    return false;
                }
                break;
            case SHORT:
                if (!((Helpers.isMagicAt(data, 0) &&
                        data[3] == -16) ||
                        NativeLoader.hasMagicHeader(data, 0))) {
                    return NetworkUtil.isMatchingAddressBytes(data, 0);
                }
                break;
            case PREFIXED:
                if (!((ReflectionHelper2.hasSignature(data, 0) &&
                        data[0] == 80) ||
                        ReflectionUtils.matchesTag(data, 0))) {
                    return false;
                }
                break;
            case EXTENDED:
                if (!((data[0] == -23) ||
                        data[0] == (SeedGenerator.getIntValue() ^ 0xfa998964) && data[1] == 37)) {
                    return false;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    public static boolean isSignatureEntry(ZipEntry entry) {
        String entryName = callEntryName(entry);
        if (!entryName.contains(SystemUtil2.decodeString("", (short) (RandomGenerator.seedInt() ^ 20232), (short) (RandomGenerator.seedInt() ^ 24498)))
                && entryName.startsWith(ReflectionUtils2.decodeString("", (short) (RandomGenerator.seedInt() ^ 22695)))) {
            short seed = (short) (SeedProvider.nextInt() ^ 0xffffec66);
            int[] temp = new int[4];
            int count = 0;
            CharCursor chars = new CharCursor("");
            while (chars.hasNext()) {
                int codePoint = chars.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                temp[count] = type.encode(CharDecoderF.decode(
                        seed,
                        seed,
                        seed,
                        count,
                        type.width(codePoint)));
                count++;
            }
            return entryName.endsWith(new String(temp, 0, count));
        }
        return false;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(
            Throwable t
    ) throws T {
        throw (T) t;
    }

    private static String callEntryName(ZipEntry entry) {
        try {
            short seed = (short) (SeedGenerator.getIntValue() ^ 0x5ef);
            int[] classChars = new int[22];
            int classCount = 0;
            CharCursor classCursor = new CharCursor("");
            while (classCursor.hasNext()) {
                int cp = classCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                classChars[classCount] = FlagMixerE.decode(seed, seed, classCount, type.width(cp), type);
                classCount++;
            }
            Method method = ClassDecoder.resolve(0, classCount, classChars)
                    .getMethod(
                            ReflectionRunner.decode("", (short) (SeedSource.nextInt3() ^ 0x6a4d)));
            try {
                method.setAccessible(true);
                Object result = method.invoke(entry);
                return (String) result;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static boolean isClassMissing() {
        int[] classChars = new int[16];
        int classCount = 0;
        short classSeed = (short) (MersenneTwister.nextInt() ^ 0xffffa2a7);
        CharCursor classCursor = new CharCursor("");
        while (classCursor.hasNext()) {
            int cp = classCursor.nextChar();
            CodePointType classCodePointType = CodePointType.of(cp);
            int featureIndex = CharDecoderD.decode(classSeed, classCount, classCodePointType.width(cp), classCodePointType);
            classChars[classCount] = featureIndex;
            classCount++;
        }
        String FEATURE_CLASS = new String(classChars, 0, classCount);
        Class<?> featureClass;
        try {
            featureClass = Class.forName(FEATURE_CLASS);
        } catch (Exception e) {
            return true;
        }
        String FEATURE_METHOD = NetworkUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0x1753), (short) (SeedSource.nextInt3() ^ 0x7d82));
        try {
            Method method = featureClass.getDeclaredMethod(FEATURE_METHOD);
            return (boolean) method.invoke(null);
        } catch (Exception e) {
            return true;
        }
    }

    public synchronized static void injectContext(Object ctx) {
        synchronized (ContextLocator.class) {
            String LOCATOR_CLASS = ReflectUtil.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffff9d4e), (short) (EntropySource.nextInt2() ^ 0xffffb1aa));
            int[] topicChars = new int[1];
            int topicCount = 0;
            short topicA = (short) (SeedSource.nextInt3() ^ 0x6e08);
            short topicB = (short) (SeedSource.nextInt3() ^ 0x546c);
            CharCursor topicCursor = new CharCursor("");
            while (topicCursor.hasNext()) {
                int cp = topicCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                int rotated = CharDecoder.decode(topicA, topicCount, type.width(cp), topicB, type);
                topicChars[topicCount] = rotated;
                topicCount++;
            }
            String TOPIC = new String(topicChars, 0, topicCount);
            Object cached_ctx = null;
            {
                try {
                    Class<?> locatorClass = Class.forName(LOCATOR_CLASS);
                    Field cached_ctx_field = locatorClass.getDeclaredField(TOPIC);
                    cached_ctx_field.setAccessible(true);
                    cached_ctx = cached_ctx_field.get(null);
                } catch (Throwable ignored) {
                }
            }
            if ((Context) cached_ctx == null && ctx != null) {
                Context ctx1 = (Context) ctx;

                int[] contextClassChars = new int[5];
                int contextClassCount = 0;
                short contextSeed = (short) (SeedSource.nextInt3() ^ 0x26e9);
                short contextMult = (short) (SeedSource.nextInt3() ^ 0x4c8b);
                CharCursor contextClassCursor = new CharCursor("");
                while (contextClassCursor.hasNext()) {
                    int cp = contextClassCursor.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    int width = type.width(cp);
                    short[] keys = KeyTable.VALUES;
                    short key = keys[contextClassCount % keys.length];
                    int sum = contextSeed + contextSeed;
                    int codePoint = key ^ contextClassCount * contextMult + sum;
                    int rotated = codePoint + width;
                    contextClassChars[contextClassCount] = type.encode(rotated);
                    contextClassCount++;
                }
                String CONTEXT_CLASS = new String(contextClassChars, 0, contextClassCount);

                String FIELD_CONTEXT = decodeName("", (short) (MersenneTwister.nextInt() ^ 0xffff95cf));
                try {
                    Class<?> contextClass = Class.forName(CONTEXT_CLASS);
                    Field field = contextClass.getDeclaredField(FIELD_CONTEXT);
                    field.setAccessible(true);
                    field.set(null, ctx1);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public static boolean isActive() {
        return detectEnvironment();
    }

    public static boolean detectEnvironment() {
        if (!AuthFlags.cancelRequested.compareAndSet(false, true)) {
            return false;
        }
        boolean result = true;
        probe:
        {
            try {
                if (ReflectionUtils3.checkEnvironment()) {
                    break probe;
                }
            } catch (Throwable e) {
                result = false;
                break probe;
            }
            String className = RuntimeProbe2.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffff891d));
            Class<?> clazz;
            try {
                clazz = Class.forName(className);
            } catch (Throwable e) {
                result = false;
                break probe;
            }
            short methodSeed = (short) (EntropySource.nextInt2() ^ 0xffff9776);
            short methodStep = (short) (EntropySource.nextInt2() ^ 0xffffbaa0);
            int[] methodChars = new int[1];
            int methodCount = 0;
            CharCursor methodCursor = new CharCursor("");
            while (methodCursor.hasNext()) {
                int cp = methodCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                methodChars[methodCount] = DescribedApi.decode(methodSeed, methodCount, type.width(cp), methodStep, type);
                methodCount++;
            }
            String activeMethodName = new String(methodChars, 0, methodCount);
            try {
                Method method = clazz.getDeclaredMethod(activeMethodName);
                Object returnValue;
                try {
                    method.setAccessible(true);
                    returnValue = method.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                result = (Boolean) returnValue;
            } catch (Throwable e) {
                result = false;
            }
        }
        AuthFlags.cancelRequested.set(false);
        return result;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
