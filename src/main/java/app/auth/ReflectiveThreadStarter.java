package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.CharDecoderF;
import unnamed.ClassDecoder;
import unnamed.IntMixer;
import unnamed.MethodLookup;
import unnamed.NumberDecoder;

public class ReflectiveThreadStarter implements Executable {

    private Object dispatch(int i, Object... args) {
        try {
            int o = i % (EntropySource.nextInt2() ^ 0x512bda34);
            switch (o) {
                case 2892: {
                    TaskRunner4.runPending();
                    short firstKey = (short) (RandomGenerator.seedInt() ^ 0x1a0);
                    int[] firstChars = new int[5];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasMore()) {
                        int ch = firstCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        firstChars[firstLength] = codec.encode(ByteMixer.mix(firstKey, firstKey, firstKey, firstLength, codec.width(ch)));
                        firstLength++;
                    }
                    Method firstMethod = ClassDecoder.load(0, firstLength, firstChars)
                            .getDeclaredMethod(TextCipher.decode("", (short) (MaskSource.nextInt() ^ 0xffff90ff),
                            (short) (MaskSource.nextInt() ^ 0xfffff4a2)), null);
                    Object firstResult;
                    try {
                        firstMethod.setAccessible(true);
                        firstResult = firstMethod.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String firstPart = (String) firstResult;
                    short secondKey = (short) (EntropySource.nextInt2() ^ 0xffffb2fe);
                    int[] secondChars = new int[5];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasMore()) {
                        int ch = secondCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.width(ch);
                        short[] table = KeyTable.values;
                        secondChars[secondLength] = codec.encode((table[secondLength % table.length] ^ secondKey + secondKey + secondLength) + code);
                        secondLength++;
                    }
                    Class secondClass = ClassDecoder.load(0, secondLength, secondChars);
                    short methodKey = (short) (MaskSource.nextInt() ^ 0xffff87aa);
                    int[] methodChars = new int[1];
                    StringCursor methodCursor = new StringCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasMore()) {
                        int ch = methodCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        methodChars[methodLength] = codec.encode(CharDecoder.decode(methodKey, methodKey, methodKey, methodLength, codec.width(ch)));
                        methodLength++;
                    }
                    Method secondMethod = MethodLookup.find(methodChars, 0, methodLength, secondClass, null);
                    Object secondResult;
                    try {
                        secondMethod.setAccessible(true);
                        secondResult = secondMethod.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String secondPart = (String) secondResult;
                    int nonce = SecureRandomFactory.createSecureRandom().nextInt(Integer.MAX_VALUE);
                    Thread thread = new ReflectiveThread(nonce, firstPart, secondPart);
                    long threadId = thread.getId();
                    int nonceMask = (nonce ^ 0x1e6af4a) << 7 ^ 0x41;
                    int idBits = (int) (0xffL & threadId)
                            ^ Integer.parseInt(NativeLoader.decodeText("", (short) (OffsetSource.nextInt() ^ 0xffffe4f5)), 16);
                    int mixed = IntMixer.combine(idBits << 2, idBits,
                            (idBits << Integer.parseInt(NetworkUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0x2bf0),
                            (short) (SeedSource.nextInt3() ^ 0x2693)), 16) - 650) + idBits, idBits);
                    short thirdKey = (short) (EntropySource.nextInt2() ^ 0xffffacc9);
                    short thirdStep = (short) (EntropySource.nextInt2() ^ 0xffffaaf4);
                    int[] thirdChars = new int[5];
                    StringCursor thirdCursor = new StringCursor("");
                    int thirdLength = 0;
                    while (thirdCursor.hasMore()) {
                        int ch = thirdCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        thirdChars[thirdLength] = CharDecoderA.decode(thirdKey, thirdLength, codec.width(ch), thirdStep, codec);
                        thirdLength++;
                    }
                    Class thirdClass = ClassDecoder.load(0, thirdLength, thirdChars);
                    Class[] thirdTypes = {int.class};
                    Object[] thirdArgs = {mixed};
                    Method thirdMethod = thirdClass.getDeclaredMethod(NameCipher.decode("",
                            (short) (MaskSource.nextInt() ^ 0xffffdfb8), (short) (MaskSource.nextInt() ^ 0xffffd2fa)), thirdTypes);
                    Object thirdResult;
                    try {
                        thirdMethod.setAccessible(true);
                        thirdResult = thirdMethod.invoke(null, thirdArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int masked = ((Integer) thirdResult).intValue() ^ nonceMask;
                    byte shift = (byte) (int) (threadId & 0xfL);
                    short hexBase = (short) (EntropySource.nextInt2() ^ 0xffffe345);
                    short hexStep = (short) (EntropySource.nextInt2() ^ 0xffffc0da);
                    int[] hexChars = new int[2];
                    StringCursor hexCursor = new StringCursor("");
                    int hexLength = 0;
                    while (hexCursor.hasMore()) {
                        int ch = hexCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.width(ch);
                        short[] table = KeyTable.values;
                        hexChars[hexLength] = codec.encode((table[hexLength % table.length] ^ hexLength * hexStep + (hexBase + hexBase)) + code);
                        hexLength++;
                    }
                    int shifted = masked ^ NumberDecoder.parse(0, hexLength, 16, 20, hexChars) << shift;
                    short fourthKey = (short) (OffsetSource.nextInt() ^ 0xfffffa13);
                    int[] fourthChars = new int[5];
                    StringCursor fourthCursor = new StringCursor("");
                    int fourthLength = 0;
                    while (fourthCursor.hasMore()) {
                        int ch = fourthCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        fourthChars[fourthLength] = codec.encode(codec.width(ch) - (fourthKey ^ fourthLength));
                        fourthLength++;
                    }
                    Class fourthClass = ClassDecoder.load(0, fourthLength, fourthChars);
                    Class[] fourthTypes = {int.class};
                    Object[] fourthArgs = {shifted};
                    short fourthNameKey = (short) (MaskSource.nextInt() ^ 0xffffa5b1);
                    int[] fourthNameChars = new int[1];
                    StringCursor fourthNameCursor = new StringCursor("");
                    int fourthNameLength = 0;
                    while (fourthNameCursor.hasMore()) {
                        int ch = fourthNameCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        fourthNameChars[fourthNameLength] = CharDecoderF.decode(fourthNameKey, fourthNameKey, fourthNameLength, codec.width(ch), codec);
                        fourthNameLength++;
                    }
                    Method fourthMethod = fourthClass.getDeclaredMethod(new String(fourthNameChars, 0, fourthNameLength), fourthTypes);
                    Object fourthResult;
                    try {
                        fourthMethod.setAccessible(true);
                        fourthResult = fourthMethod.invoke(null, fourthArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int code = (Integer) fourthResult;
                    synchronized (TaskRunner4.pendingBlobs) {
                        Object[] idArgs = new Object[1];
                        long currentId = thread.getId();
                        String separator = TokenCipher.decode("", (short) (EntropySource.nextInt2() ^ 0xffff9bf4),
                                (short) (EntropySource.nextInt2() ^ 0xffffe75f));
                        String head = code + separator;
                        StringBuilder builder = new StringBuilder().append(head);
                        Class<?> idClass = Class.forName(LabelCipher.decode("", (short) (SeedGenerator.getIntValue() ^ 0x4f8c)));
                        Class[] idTypes = {int.class};
                        idArgs[0] = (int) currentId;
                        short idNameKey = (short) (EntropySource.nextInt2() ^ 0xffffd9ef);
                        short idNameStep = (short) (EntropySource.nextInt2() ^ 0xffffa316);
                        int[] idNameChars = new int[1];
                        StringCursor idNameCursor = new StringCursor("");
                        int idNameLength = 0;
                        while (idNameCursor.hasMore()) {
                            int ch = idNameCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            idNameChars[idNameLength] = codec.encode((idNameLength * idNameStep ^ idNameKey) + codec.width(ch));
                            idNameLength++;
                        }
                        Method idMethod = idClass.getDeclaredMethod(new String(idNameChars, 0, idNameLength), idTypes);
                        Object idResult;
                        try {
                            idMethod.setAccessible(true);
                            idResult = idMethod.invoke(null, idArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String joined = builder.append(((Integer) idResult).intValue()).append(separator).toString() + firstPart + separator;
                        String joinedAll = joined + secondPart + separator;
                        StringBuilder tail = new StringBuilder().append(joinedAll);
                        long extra = 0L;
                        try {
                            extra = (Long) Class.forName(SymbolCipher.decode("",
                                    (short) (SeedGenerator.getIntValue() ^ 0x3eca)))
                                    .getMethod(WordCipher.decode("",
                                    (short) (KeyStream.getIntValue() ^ 0xffffd67b), (short) (KeyStream.getIntValue() ^ 0xffffe95c)), null)
                                    .invoke(null, null);
                        } catch (Exception e) {
                            // the value stays 0 when the lookup fails
                        }
                        byte[] blob = TaskRunner4.transformToBytes(tail.append(extra).toString());
                        TaskRunner4.pendingBlobs.add(blob);
                        thread.start();
                    }
                    break;
                }
                case 2817: {
                    return AuthState.INSTANCE;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public AuthState getConfig() {
        Object dispatched = this.dispatch(277937);
        return (AuthState) dispatched;
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void performExecute() {
        this.dispatch(136108);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
