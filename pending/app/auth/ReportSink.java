package app.auth;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CharDecoderA;
import unnamed.ByteMixer;
import unnamed.CharDecoder;

public class ReportSink {
    private JSONObject json;

    final ScanContext owner;

    public ReportSink(ScanContext owner, JSONObject json) {
        this.owner = owner;
        String className = NameDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x68c4));
        int key = ConstantsC.nextInt() ^ 0xeed84a3b;
        short mask = (short) (MaskSource.nextInt() ^ 0xfffff06c);
        short step = (short) (key ^ MaskSource.nextInt());
        int[] codePoints = new int[1];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodePointType type = CodePointType.of(code);
            codePoints[count] = type.encode(type.width(code) - (count * step ^ mask));
            count++;
        }
        String fieldName = new String(codePoints, 0, count);
        // the report object is stored through reflection, by decoded class and field names
        try {
            Field f = Class.forName(className).getDeclaredField(fieldName);
            f.setAccessible(true);
            f.set(this, json);
        } catch (Throwable e) {
        }
    }

    public void addArray(ReportKey key, Object[] values) {
        String className = LabelDecoder.decode("",
                (short) (MaskSource.nextInt() ^ 0x7df5278a ^ EntropySource.nextInt2()));
        String fieldName = FieldDecoder.decode("", (short) (MaskSource.nextInt() ^ 0xffffe2bb));
        Object arrays = null;
        Object json = null;
        try {
            Field f = Class.forName(className).getDeclaredField(fieldName);
            f.setAccessible(true);
            json = f.get(this);
        } catch (Throwable e) {
        }
        if (!((JSONObject) json).has(key.toString())) {
            if (values == null) {
                String emptyClassName = TypeDecoder.decode("", (short) (SaltSource.nextInt() ^ 0x1535));
                String emptyFieldName = PairKeyDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffc172),
                        (short) (RandomSource.nextInt() ^ 0xffff9565));
                try {
                    Field f = Class.forName(emptyClassName).getDeclaredField(emptyFieldName);
                    f.setAccessible(true);
                    arrays = f.get(this);
                } catch (Throwable e) {
                }
                try {
                    ((JSONObject) arrays).put(key.toString(), new JSONArray());
                } catch (JSONException e) {
                }
            } else {
                JSONArray a = new JSONArray();
                for (Object value : values) {
                    a.put(value);
                }
                short classSeed = (short) (ConstantsC.nextInt() ^ 0xffffdf38);
                short classStep = (short) (ConstantsC.nextInt() ^ 0xffff8dfe);
                int[] classCodePoints = new int[5];
                CharCursor classCursor = new CharCursor("");
                int classCount = 0;
                while (classCursor.hasNext()) {
                    int code = classCursor.nextChar();
                    CodePointType type = CodePointType.of(code);
                    classCodePoints[classCount] = CharDecoderA.decode(classSeed, classCount, type.width(code),
                            classStep, type);
                    classCount++;
                }
                String arrayClassName = new String(classCodePoints, 0, classCount);
                short fieldSeed = (short) (ShiftSource.nextInt() ^ 0x47f6);
                short fieldStep = (short) (ShiftSource.nextInt() ^ 0x7812);
                int[] fieldCodePoints = new int[1];
                CharCursor fieldCursor = new CharCursor("");
                int fieldCount = 0;
                while (fieldCursor.hasNext()) {
                    int code = fieldCursor.nextChar();
                    CodePointType type = CodePointType.of(code);
                    fieldCodePoints[fieldCount] = CharDecoder.decode(fieldSeed, fieldCount, type.width(code),
                            fieldStep, type);
                    fieldCount++;
                }
                String arrayFieldName = new String(fieldCodePoints, 0, fieldCount);
                try {
                    Field f = Class.forName(arrayClassName).getDeclaredField(arrayFieldName);
                    f.setAccessible(true);
                    arrays = f.get(this);
                } catch (Throwable e) {
                }
                try {
                    ((JSONObject) arrays).put(key.toString(), a);
                } catch (JSONException e) {
                }
            }
        }
    }

    public void putValue(ReportKey key, Object value) {
        short classSeed = (short) (ConstantsC.nextInt() ^ 0xffffe8ca);
        int[] classCodePoints = new int[5];
        CharCursor classCursor = new CharCursor("");
        int classCount = 0;
        while (classCursor.hasNext()) {
            int code = classCursor.nextChar();
            CodePointType type = CodePointType.of(code);
            int width = type.width(code);
            short[] keys = KeyTable.keys;
            classCodePoints[classCount] = type.encode(width - (keys[classCount % keys.length] ^ classSeed + classCount));
            classCount++;
        }
        String className = new String(classCodePoints, 0, classCount);
        String fieldName = MemberDecoder.decode("",
                (short) (ConstantsC.nextInt() ^ 0x1127bb31 ^ SaltSource.nextInt()));
        Object inner = null;
        Object json = null;
        try {
            Field f = Class.forName(className).getDeclaredField(fieldName);
            f.setAccessible(true);
            json = f.get(this);
        } catch (Throwable e) {
        }
        if (!((JSONObject) json).has(key.toString())) {
            short mixSeed = (short) (OffsetSource.nextInt() ^ 0x72a5);
            int[] innerClassCodePoints = new int[5];
            CharCursor innerClassCursor = new CharCursor("");
            int innerClassCount = 0;
            while (innerClassCursor.hasNext()) {
                int code = innerClassCursor.nextChar();
                CodePointType type = CodePointType.of(code);
                innerClassCodePoints[innerClassCount] = type.encode(
                        ByteMixer.mix(mixSeed, mixSeed, mixSeed, innerClassCount, type.width(code)));
                innerClassCount++;
            }
            String innerClassName = new String(innerClassCodePoints, 0, innerClassCount);
            short fieldOffset = (short) (SeedSource.nextInt3() ^ 0x14c2);
            short fieldStep = (short) (SeedSource.nextInt3() ^ 0xa9a);
            int[] innerFieldCodePoints = new int[1];
            CharCursor innerFieldCursor = new CharCursor("");
            int innerFieldCount = 0;
            while (innerFieldCursor.hasNext()) {
                int code = innerFieldCursor.nextChar();
                CodePointType type = CodePointType.of(code);
                int width = type.width(code);
                short[] keys = KeyTable.keys;
                innerFieldCodePoints[innerFieldCount] = type.encode(
                        width - (keys[innerFieldCount % keys.length] ^ innerFieldCount * fieldStep + fieldOffset));
                innerFieldCount++;
            }
            String innerFieldName = new String(innerFieldCodePoints, 0, innerFieldCount);
            try {
                Field f = Class.forName(innerClassName).getDeclaredField(innerFieldName);
                f.setAccessible(true);
                inner = f.get(this);
            } catch (Throwable e) {
            }
            JSONObject target = (JSONObject) inner;
            try {
                if (value == null) {
                    target.put(key.toString(), new JSONObject());
                } else {
                    target.put(key.toString(), value);
                }
            } catch (JSONException e) {
            }
        }
    }
}
