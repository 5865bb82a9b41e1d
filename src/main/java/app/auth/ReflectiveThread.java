package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.CharDecoder;
import unnamed.ClassDecoder;
import unnamed.CodePointBlender;

public class ReflectiveThread extends Thread {

    long localTimeNanos;
    int mode;
    String name;
    String dir;

    public ReflectiveThread(int mode, String name, String dir) {
        this.mode = mode;
        this.name = name;
        this.dir = dir;
    }

    @Override
    public void run() {
        try {
            short initKey = (short) (EntropySource.nextInt() ^ 0xffffcbac);
            short initStep = (short) (EntropySource.nextInt() ^ 0xffffc365);
            int[] initCodePoints = new int[16];
            CodePointReader initReader = new CodePointReader("");
            int initLength = 0;
            while (initReader.hasNext()) {
                int codePoint = initReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                initCodePoints[initLength] = mapper.encode(mapper.width(codePoint) - (initLength * initStep ^ initKey));
                initLength++;
            }
            String myInitClass = new String(initCodePoints, 0, initLength);
            try {
                try {
                    Class<?> initializer = Class.forName(myInitClass);
                    String methodName = SymbolDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x6d8c));
                    Method method = initializer.getDeclaredMethod(methodName);
                    Object threadObject;
                    try {
                        method.setAccessible(true);
                        threadObject = method.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    localTimeNanos = ((Thread) threadObject).getId();
                    mode = mode << 7 ^ 0xf357a541;
                    Method target = Class.forName(name).getMethod(dir);
                    name = "";
                    dir = "";
                    int scrambledMode = mode;
                    int myTid = (int) (localTimeNanos & 0xFF) ^ 0x8fc77;
                    int radix = (Integer.parseInt(TokenDecoder.decode("", (short) (KeyStream.nextInt() ^ 0xffffc9a8)), 16) & 0xf) + 1;
                    int shift = Integer.parseInt(LiteralDecoder.decode("", (short) (NoiseSource.nextInt() ^ 0x3e19)), radix) >> 18;
                    int scaledTid = myTid << 2;
                    int c = scaledTid * (myTid << shift) + (shift * myTid * scaledTid + (myTid * myTid + myTid));
                    String myClass = PhraseDecoder.decode("",
                            (short) (SeedGenerator.nextInt() ^ 0x436c), (short) (SeedGenerator.nextInt() ^ 0x51bc));
                    Class<?> mathClass = Class.forName(myClass);
                    short nameKey = (short) (NumberSource.nextInt() ^ 0xffff8f97);
                    int[] nameCodePoints = new int[1];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int index = mapper.width(codePoint);
                        short[] table = KeyTable.values;
                        nameCodePoints[nameLength] = mapper.encode((table[nameLength % table.length] ^ nameKey + nameKey + nameLength) + index);
                        nameLength++;
                    }
                    String mixerName = new String(nameCodePoints, 0, nameLength);
                    Method mixer = mathClass.getDeclaredMethod(mixerName, int.class);
                    Object result;
                    try {
                        mixer.setAccessible(true);
                        result = mixer.invoke(null, c);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    mode = scrambledMode ^ ((Integer) result).intValue();
                    target.invoke(null);
                } catch (InvocationTargetException e) {
                    ErrorForwarder.forward(e.getTargetException());
                } catch (Exception ignored) {
                    // Other exceptions are swallowed; the mode is still finalized below.
                }
            } catch (Throwable t) {
                // Finalize the mode before the error propagates.
                int seed = mode ^ 156 << (byte) (localTimeNanos & 0xFL);
                short key = (short) (SeedMixer.nextInt() ^ 0x79f0);
                short step = (short) (SeedMixer.nextInt() ^ 0x789a);
                int[] classCodePoints = new int[5];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    classCodePoints[classLength] = CodePointBlender.blend(key, classLength, mapper.width(codePoint), step, mapper);
                    classLength++;
                }
                Class<?> mathClass = ClassDecoder.fromCodePoints(0, classLength, classCodePoints);
                Method method = mathClass.getDeclaredMethod(WordDecoder.decode("", (short) (NoiseSource.nextInt() ^ 0x79ad),
                        (short) (NoiseSource.nextInt() ^ 0xd40)), int.class);
                Object restored;
                try {
                    method.setAccessible(true);
                    restored = method.invoke(null, seed);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                mode = (Integer) restored;
                TaskRunner4.removeEntry(mode);
                throw t;
            }
            int seed = mode ^ 156 << (byte) (localTimeNanos & 0xFL);
            short key = (short) (KeyStream.nextInt() ^ 0xfffff62d);
            int[] classCodePoints = new int[5];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                classCodePoints[classLength] = mapper.encode(CharDecoder.offset(key, key, key, classLength, mapper.width(codePoint)));
                classLength++;
            }
            Class<?> mathClass = ClassDecoder.fromCodePoints(0, classLength, classCodePoints);
            Method method = mathClass.getDeclaredMethod(KeyedDecoder.decode("", (short) (MaskSource.nextInt() ^ 0xffffb0f1)),
                    int.class);
            Object restored;
            try {
                method.setAccessible(true);
                restored = method.invoke(null, seed);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            mode = (Integer) restored;
            TaskRunner4.removeEntry(mode);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
