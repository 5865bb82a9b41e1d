/*
 * Keeps a JSONObject cache that maps each key's string form to its own JSONObject. The constructor
 * creates an empty cache and stores it into a field located by reflection from class and field
 * names built at run time. lookup reads that field the same way and adds an empty JSONObject for a
 * key not yet present. It then returns the entry wrapped in a JsonHolder bound to this store.
 * Every reflective step catches Throwable and leaves the value it was meant to produce unset or
 * null.
 */
package app.auth;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;

/**
 * Keeps one JSON object per key inside a JSON cache.
 */
public class ResponseCacheStore implements CipherMarker {
    /**
     * Not assigned directly anywhere in this class; the constructor sets it reflectively, and
     * until then it is null.
     */
    private JSONObject cache;

    public ResponseCacheStore() {
        JSONObject jSONObject = new JSONObject();
        short key = (short) (KeyStream.getIntValue() ^ 0xfffff18c);
        int[] iArr = new int[5];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CodePointType type = CodePointType.of(nextChar);
            iArr[i] = type.encode(CharDecoderF.shift(key, key, key, i, type.width(nextChar)));
            i++;
        }
        String className = new String(iArr, 0, i);
        short key2 = (short) (MersenneTwister.nextInt() ^ 0x1127dc19 ^ SeedMixer.hashSeed());
        int[] iArr2 = new int[1];
        CharCursor cursor2 = new CharCursor("");
        int i1 = 0;
        while (cursor2.hasNext()) {
            int nextChar = cursor2.nextChar();
            CodePointType type = CodePointType.of(nextChar);
            iArr2[i1] = CharDecoderD.decode(key2, i1, type.width(nextChar), type);
            i1++;
        }
        String fieldName = new String(iArr2, 0, i1);
        // The cache field is set reflectively; failures are ignored.
        try {
            Field declaredField = Class.forName(className).getDeclaredField(fieldName);
            // setAccessible allows setting a non-public field; any failure here leaves the target
            // field unset, since the catch does nothing.
            declaredField.setAccessible(true);
            declaredField.set(this, jSONObject);
        } catch (Throwable e) {
            // Do nothing.
        }
    }

    /**
     * Returns the JSON object stored under the given key, creating an empty one if absent.
     * @param cacheIdentifier identifier
     * @return holder for the stored object, or null if it cannot be read
     */
    public JsonHolder lookup(ScanTarget cacheIdentifier) {
        // The class and field names are rebuilt from seed values on every call instead of being
        // kept between calls.
        String className = ClassNameDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0x820ae8a6 ^ MaskSeed.value()),
                (short) (MaskSeed.value() ^ 0x524a));
        int mask = ShiftSeed.value() ^ 0x5661ab1;
        String fieldName = ReflectUtil.decodeString("", (short) (ShiftSeed.value() ^ 0x7295), (short) (mask ^ ShiftSeed.value()));
        Object jSONObject = null;
        try {
            Field declaredField = Class.forName(className).getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            jSONObject = declaredField.get(this);
        } catch (Throwable e) {
            // Do nothing.
        }
        // The key is the identifier's toString(), so two identifiers with the same text share one
        // entry.
        if (!((JSONObject) jSONObject).has(cacheIdentifier.toString())) {
            JSONObject jSONObject2 = new JSONObject();
            short key1 = (short) (SeedMixer.hashSeed() ^ 0x2620);
            short key2 = (short) (SeedMixer.hashSeed() ^ 0x2590);
            int[] iArr = new int[5];
            CharCursor cursor = new CharCursor("");
            int i1 = 0;
            while (cursor.hasNext()) {
                int nextChar = cursor.nextChar();
                CodePointType type = CodePointType.of(nextChar);
                iArr[i1] = CharDecoder.decodeMixed(key1, i1, type.width(nextChar), key2, type);
                i1++;
            }
            String className2 = new String(iArr, 0, i1);
            String fieldName2 = SymbolDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffffed82),
                    (short) (EntropySource.nextInt2() ^ 0xffff842e));
            // The cache field is read again here, with its own name building, rather than reusing
            // the object read above.
            Object cacheObject = null;
            try {
                Field declaredField = Class.forName(className2).getDeclaredField(fieldName2);
                declaredField.setAccessible(true);
                cacheObject = declaredField.get(this);
            } catch (Throwable e) {
                // Do nothing.
            }
            // This put runs only when the key was missing from the first read, so an existing
            // entry is never replaced. A JSONException is ignored and leaves the cache without the
            // key.
            try {
                ((JSONObject) cacheObject).put(cacheIdentifier.toString(), jSONObject2);
            } catch (JSONException e) {
                // Do nothing.
            }
        }
        String className3 = CompactDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffff8b22));
        short key3 = (short) (ShiftSeed.value() ^ 0x3c8c);
        int[] iArr3 = new int[1];
        CharCursor cursor3 = new CharCursor("");
        int i2 = 0;
        while (cursor3.hasNext()) {
            int nextChar = cursor3.nextChar();
            CodePointType type = CodePointType.of(nextChar);
            iArr3[i2] = CharDecoder.decode(key3, key3, i2, type.width(nextChar), type);
            i2++;
        }
        String fieldName3 = new String(iArr3, 0, i2);
        Object cacheObject = null;
        try {
            Field declaredField = Class.forName(className3).getDeclaredField(fieldName3);
            declaredField.setAccessible(true);
            cacheObject = declaredField.get(this);
        } catch (Throwable e) {
            // Do nothing.
        }
        try {
            // get throws JSONException when the key is absent, and that becomes a null return. A
            // found entry is wrapped together with this store.
            JSONObject entry = (JSONObject) ((JSONObject) cacheObject).get(cacheIdentifier.toString());
            return new JsonHolder(this, entry);
        } catch (JSONException e) {
            return null;
        }
    }
}
