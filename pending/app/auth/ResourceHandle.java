package app.auth;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;

public class ResourceHandle {
    final JsonStore owner;
    private JSONObject resourceMap;

    public ResourceHandle(JsonStore owner, JSONObject json) {
        this.owner = owner;
        String className = ReflectionHelper2.decodeString("en/\u87b0\u0612", (short) (SeedSource.nextInt3() ^ 0x13bc));
        short a2 = (short) (SeedMixer.hashSeed() ^ 0xc88b3e96 ^ SeedGenerator.getIntValue());
        int[] codePoints = new int[1];
        CharCursor cursor = new CharCursor("\uc84b");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharMapper mapper = CharMapper.of(c);
            codePoints[length] = CharDecoderD.decode(a2, length, mapper.width(c), mapper);
            length++;
        }
        String fieldName = new String(codePoints, 0, length);
        // Store the JSON object in the backing field, resolved reflectively.
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(this, json);
        } catch (Throwable e) {
        }
    }

    public ReflectiveJsonStore getNested(Callback callback) {
        int saltA = SaltSource.current() ^ 0x1127ed96;
        int saltB = MaskSource.current() ^ 0xede150b6;
        String className = NetworkUtil.decodeString("~\bH\ub9cc\u02e9", (short) (saltA ^ SeedSource.nextInt3()), (short) (saltB ^ SeedSource.nextInt3()));
        short a2 = (short) (SeedSource.nextInt3() ^ 0x166a);
        short a3 = (short) (SeedSource.nextInt3() ^ 0x185);
        int[] codePoints = new int[1];
        CharCursor cursor = new CharCursor("\u3e9f");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharMapper mapper = CharMapper.of(c);
            codePoints[length] = CharDecoderA.decode(a2, length, mapper.width(c), a3, mapper);
            length++;
        }
        String fieldName = new String(codePoints, 0, length);
        JSONObject nested = null;
        Object map = null;
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            map = field.get(this);
        } catch (Throwable e) {
        }

        // Create an empty entry for the callback when none exists yet.
        if (!((JSONObject) map).has(callback.toString())) {
            JSONObject theCallbackMap = new JSONObject();
            short a4 = (short) (ConstantProvider.nextInt2() ^ 0xffffa5c6);
            short a5 = (short) (ConstantProvider.nextInt2() ^ 0xffff9aa3);
            int[] classCodePoints = new int[5];
            CharCursor classCursor = new CharCursor("y\u0001?\u45ab\u06d6");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int c = classCursor.nextChar();
                CharMapper mapper = CharMapper.of(c);
                classCodePoints[classLength] = CharDecoder.decode(a4, classLength, mapper.width(c), a5, mapper);
                classLength++;
            }
            String className2 = new String(classCodePoints, 0, classLength);
            String fieldName2 = ByteDecoder.decodeString("\uacf4", (short) (KeyStream.getIntValue() ^ 0xffffca4b),
                    (short) (KeyStream.getIntValue() ^ 0xffff835b));
            Object theMap = null;
            try {
                Field field2 = Class.forName(className2).getDeclaredField(fieldName2);
                field2.setAccessible(true);
                theMap = field2.get(this);
            } catch (Throwable e) {
            }
            try {
                ((JSONObject) theMap).put(callback.toString(), theCallbackMap);
            } catch (JSONException e) {
            }
        }

        String className3 = ReflectionUtil.decodeName("~\u0006D\u2c6f\u0484", (short) (KeyStream.getIntValue() ^ 0xffff98ce));
        short a6 = (short) (KeyStream.getIntValue() ^ 0xffffbb10);
        int[] fieldCodePoints = new int[1];
        CharCursor fieldCursor = new CharCursor("\ucba6");
        int fieldLength = 0;
        while (fieldCursor.hasNext()) {
            int c = fieldCursor.nextChar();
            CharMapper mapper = CharMapper.of(c);
            fieldCodePoints[fieldLength] = CharDecoder.decodePaired(a6, a6, fieldLength, mapper.width(c), mapper);
            fieldLength++;
        }
        String fieldName3 = new String(fieldCodePoints, 0, fieldLength);
        Object theResourceMap = null;
        try {
            Field field3 = Class.forName(className3).getDeclaredField(fieldName3);
            field3.setAccessible(true);
            theResourceMap = field3.get(this);
        } catch (Throwable e) {
        }
        try {
            nested = (JSONObject) ((JSONObject) theResourceMap).get(callback.toString());
        } catch (JSONException e) {
        }
        return new ReflectiveJsonStore(this, nested);
    }
}
