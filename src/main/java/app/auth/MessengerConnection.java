package app.auth;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;

import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.CharDecoderD;
import unnamed.DescribedApi;

// The fields are written and read through reflection, using class and field names decoded at runtime.
public class MessengerConnection implements ServiceConnection {
    private CountDownLatch latch;
    private Messenger messenger;

    public MessengerConnection(CountDownLatch countDownLatch) {
        String className = ReflectionRunner.decode(
                "",
                (short)
                        (KeyStream.getIntValue() ^ 0xffffe056));
        int seedA = SeedGenerator.getIntValue() ^ 0xfa999e3a;
        int seedB = SeedGenerator.getIntValue() ^ 0xfa99ecd1;
        String fieldName = SystemUtil2.decodeString(
                "",
                (short)
                        (seedA ^ KeyStream.getIntValue()),
                (short)
                        (seedB ^ KeyStream.getIntValue()));
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(this, countDownLatch);
        } catch (Throwable th) {
        }
    }

    @Override
    // android.content.ServiceConnection
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Messenger connected = new Messenger(iBinder);
        short classKey = (short) (SeedMixer.hashSeed() ^ 0x5069);
        int[] classChars = new int[5];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasMore()) {
            int codePoint = classReader.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            classChars[classLength] = CharDecoderD.decodeChar(classKey, classLength, shifter.width(codePoint), shifter);
            classLength++;
        }
        String messengerClassName = new String(classChars, 0, classLength);
        String messengerFieldName = NetworkUtil.decodeString(
                "",
                (short)
                        (KeyStream.getIntValue() ^ 0x7df56a69 ^ KeyStream.getIntValue()),
                (short)
                        (KeyStream.getIntValue() ^ 0xffffc26f));
        try {
            Field field = Class.forName(messengerClassName).getDeclaredField(messengerFieldName);
            field.setAccessible(true);
            field.set(this, connected);
        } catch (Throwable th) {
        }

        short latchKeyA = (short) (SeedMixer.hashSeed() ^ 0x9f);
        short latchKeyB = (short) (SeedMixer.hashSeed() ^ 0x389b);
        int[] latchChars = new int[5];
        CodePointReader latchReader = new CodePointReader("");
        int latchLength = 0;
        while (latchReader.hasMore()) {
            int codePoint = latchReader.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            latchChars[latchLength] = CharDecoder.decodeChar(latchKeyA, latchLength, shifter.width(codePoint), latchKeyB, shifter);
            latchLength++;
        }
        String latchClassName = new String(latchChars, 0, latchLength);
        String latchFieldName = ReflectionHelper.decodeString(
                "",
                (short)
                        (EntropySource.nextInt2() ^ 0xffffd271),
                (short)
                        (EntropySource.nextInt2() ^ 0xffffcb10));
        Object latchValue = null;
        try {
            Field field2 = Class.forName(latchClassName).getDeclaredField(latchFieldName);
            field2.setAccessible(true);
            latchValue = field2.get(this);
        } catch (Throwable th2) {
        }
        ((CountDownLatch) latchValue).countDown();
    }

    @Override
    // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName componentName) {
        int seedA = MersenneTwister.nextInt() ^ 0x1127df55;
        int seedB = SeedMixer.hashSeed() ^ 0xc88b5161;
        short keyA = (short) (seedA ^ SeedMixer.hashSeed());
        short keyB = (short) (seedB ^ SeedMixer.hashSeed());
        int[] classChars = new int[5];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasMore()) {
            int codePoint = classReader.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            int value = shifter.width(codePoint);
            short[] table = KeyTable.values;
            classChars[classLength] = shifter.encode((table[classLength % table.length] ^ classLength * keyB + (keyA + keyA)) + value);
            classLength++;
        }
        String className = new String(classChars, 0, classLength);
        short fieldKey = (short) (RandomGenerator.seedInt() ^ 0x28bd);
        int[] fieldChars = new int[1];
        CodePointReader fieldReader = new CodePointReader("");
        int fieldLength = 0;
        while (fieldReader.hasMore()) {
            int codePoint = fieldReader.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            fieldChars[fieldLength] = shifter.encode(shifter.width(codePoint) - (fieldKey ^ fieldLength));
            fieldLength++;
        }
        String fieldName = new String(fieldChars, 0, fieldLength);
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(this, null);
        } catch (Throwable th) {
        }
    }

    public Messenger getMessenger() {
        short key = (short) (SeedMixer.hashSeed() ^ 0xc88b3ca5 ^ SeedSource.nextInt3());
        int[] classChars = new int[5];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasMore()) {
            int codePoint = classReader.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            int value = shifter.width(codePoint);
            short[] table = KeyTable.values;
            classChars[classLength] = shifter.encode((table[classLength % table.length] ^ key + key + classLength) + value);
            classLength++;
        }
        String className = new String(classChars, 0, classLength);
        String fieldName = FieldNameDecoder.decodeString(
                "",
                (short)
                        (KeyStream.getIntValue() ^ 0x820aa837 ^ SeedMixer.hashSeed()));
        Object obj = null;
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            obj = field.get(this);
        } catch (Throwable th) {
        }
        return (Messenger) obj;
    }

    public void sendMessage(Message message) throws RemoteException {
        short classKey = (short) (KeyStream.getIntValue() ^ 0x820aa698 ^ SeedGenerator.getIntValue());
        int[] classChars = new int[5];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasMore()) {
            int codePoint = classReader.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            classChars[classLength] = CharDecoderA.decodeChar(classKey, classKey, classLength, shifter.width(codePoint), shifter);
            classLength++;
        }
        String className = new String(classChars, 0, classLength);
        int seed = EntropySource.nextInt2() ^ 0x512bc0f2;
        short fieldKeyA = (short) (SeedSource.nextInt3() ^ 0x4043);
        short fieldKeyB = (short) (seed ^ SeedSource.nextInt3());
        int[] fieldChars = new int[1];
        CodePointReader fieldReader = new CodePointReader("");
        int fieldLength = 0;
        while (fieldReader.hasMore()) {
            int codePoint = fieldReader.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            fieldChars[fieldLength] = DescribedApi.decodeChar(fieldKeyA, fieldLength, shifter.width(codePoint), fieldKeyB, shifter);
            fieldLength++;
        }
        String fieldName = new String(fieldChars, 0, fieldLength);
        Object target = null;
        Object current = null;
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            current = field.get(this);
        } catch (Throwable th) {
        }
        if ((Messenger) current != null) {
            short targetKey = (short) (MersenneTwister.nextInt() ^ 0xffffbbda);
            int[] targetChars = new int[5];
            CodePointReader targetReader = new CodePointReader("");
            int targetLength = 0;
            while (targetReader.hasMore()) {
                int codePoint = targetReader.nextCodePoint();
                CharShifter shifter = CharShifter.of(codePoint);
                targetChars[targetLength] = shifter.encode((targetKey ^ targetLength) + shifter.width(codePoint));
                targetLength++;
            }
            String targetClassName = new String(targetChars, 0, targetLength);
            String targetFieldName = StringDecoder.decodeString(
                    "",
                    (short)
                            (RandomGenerator.seedInt() ^ 0x4e5c),
                    (short)
                            (RandomGenerator.seedInt() ^ 0x3f37));
            try {
                Field field2 = Class.forName(targetClassName).getDeclaredField(targetFieldName);
                field2.setAccessible(true);
                target = field2.get(this);
            } catch (Throwable th) {
            }
            ((Messenger) target).send(message);
        }
    }
}
