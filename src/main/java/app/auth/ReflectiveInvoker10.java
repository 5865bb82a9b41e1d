package app.auth;

import android.content.Context;

import dalvik.system.VMDebug;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.FlagMixerE;

/// Looks up a static method by reflection and invokes it, passing a
/// {@link Context} when only the one-argument variant exists.
public class ReflectiveInvoker10 {
    public static void invokeStartup() {
        try {
            if (IntegrityChecker4.isFieldTampered()) {
                return;
            }

            if (!ReflectionUtil.isClassMissing()
                    && !ReflectionUtils3.checkEnvironment()
                    && !ReflectionUtil.detectEnvironment()) {
                String cls = NativeLoader.decodeText(
                        "",
                        (short) (RandomSource.nextInt() ^ 0xbfce97aa ^ RandomGenerator.seedInt())
                );
                int mask = SeedMixer.hashSeed() ^ 0x3774999d;
                short first = (short) (RandomSource.nextInt() ^ 0xffff89fb);
                short second = (short) (mask ^ RandomSource.nextInt());
                int[] codePoints = new int[1];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[count] = CharDecoder.decodeChar(first, count, codec.width(codePoint), second, codec);
                    count++;
                }
                String mName = new String(codePoints, 0, count);

                Class<?> clazz;
                Method method = null;
                try {
                    clazz = Class.forName(cls);
                    try {
                        // Try the no-arg variant first.
                        method = clazz.getDeclaredMethod(mName);
                    } catch (NoSuchMethodException e) {
                    }
                } catch (Exception e) {
                    return;
                }

                if (method == null) {
                    // Fall back to the Context-argument variant.
                    short paramFirst = (short) (SeedGenerator.getIntValue() ^ 0x2421);
                    short paramSecond = (short) (SeedGenerator.getIntValue() ^ 0x39fc);
                    int[] paramCodePoints = new int[23];
                    CodePointReader paramReader = new CodePointReader("");
                    int paramCount = 0;
                    while (paramReader.hasNext()) {
                        int codePoint = paramReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        paramCodePoints[paramCount] = CharDecoderA.decodeChar(paramFirst, paramCount,
                                codec.width(codePoint), paramSecond, codec);
                        paramCount++;
                    }
                    String paramCls = new String(paramCodePoints, 0, paramCount);
                    try {
                        method = clazz.getDeclaredMethod(mName, Class.forName(paramCls));
                    } catch (Exception e) {
                        return;
                    }

                    String ctxCls = ReflectionHelper.decodeString(
                            "",
                            (short) (RandomSource.nextInt() ^ 0xffffc381),
                            (short) (RandomSource.nextInt() ^ 0xffffc714)
                    );
                    Class<?> ctxHolder;
                    try {
                        ctxHolder = Class.forName(ctxCls);
                    } catch (Exception e) {
                        return;
                    }
                    String ctxMethName = ByteDecoder.decodeString(
                            "",
                            (short) (SeedSource.nextInt3() ^ 0x354c),
                            (short) (SeedSource.nextInt3() ^ 0x2719)
                    );
                    try {
                        Method m = ctxHolder.getDeclaredMethod(ctxMethName);
                        Object ctx;
                        try {
                            m.setAccessible(true);
                            ctx = m.invoke(null);
                        } catch (InvocationTargetException e2) {
                            throw e2.getCause();
                        }
                        method.invoke(null, (Context) ctx);
                    } catch (InvocationTargetException e) {
                        ThrowUtils.sneakyThrow(e.getTargetException());
                    } catch (Exception ignored) {
                    }
                    return;
                }

                try {
                    method.invoke(null);
                } catch (InvocationTargetException e) {
                    ThrowUtils.sneakyThrow(e.getTargetException());
                } catch (Exception ignored) {
                }
                return;
            }

            short key = (short) (KeyStream.getIntValue() ^ 0x7df53f4a ^ KeyStream.getIntValue());
            int[] codePoints = new int[5];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[count] = FlagMixerE.decodeChar(key, key, count, codec.width(codePoint), codec);
                count++;
            }
            String cls = new String(codePoints, 0, count);
            String mName = ReflectionRunner.decode(
                    "",
                    (short) (EntropySource.nextInt2() ^ 0x512badf2 ^ SeedGenerator.getIntValue())
            );

            Class<?> clazz;
            Method method = null;
            try {
                clazz = Class.forName(cls);
                try {
                    // Try the no-arg variant first.
                    method = clazz.getDeclaredMethod(mName);
                } catch (NoSuchMethodException e) {
                }
            } catch (Exception e) {
                return;
            }

            if (method == null) {
                // Fall back to the Context-argument variant.
                String paramCls = SystemUtil2.decodeString(
                        "",
                        (short) (SeedSource.nextInt3() ^ 0x27fa),
                        (short) (SeedSource.nextInt3() ^ 0x6ba0)
                );
                try {
                    method = clazz.getDeclaredMethod(mName, Class.forName(paramCls));
                } catch (Exception e) {
                    return;
                }

                String ctxCls = ReflectionUtils2.decodeString(
                        "",
                        (short) (RandomSource.nextInt() ^ 0xffff8c23)
                );
                Class<?> ctxHolder;
                try {
                    ctxHolder = Class.forName(ctxCls);
                } catch (Exception e) {
                    return;
                }
                String ctxMethName = ReflectionHelper2.decodeString(
                        "",
                        (short) (SeedMixer.hashSeed() ^ 0x7b00)
                );
                try {
                    Method m = ctxHolder.getDeclaredMethod(ctxMethName);
                    Object ctx;
                    try {
                        m.setAccessible(true);
                        ctx = m.invoke(null);
                    } catch (InvocationTargetException e2) {
                        throw e2.getCause();
                    }
                    method.invoke(null, (Context) ctx);
                } catch (InvocationTargetException e) {
                    ThrowUtils.sneakyThrow(e.getTargetException());
                } catch (Exception ignored) {
                }
                return;
            }

            try {
                method.invoke(null);
            } catch (InvocationTargetException e) {
                ThrowUtils.sneakyThrow(e.getTargetException());
            } catch (Exception ignored) {
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
