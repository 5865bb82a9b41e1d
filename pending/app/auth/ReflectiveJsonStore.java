/*
 * Wraps a JSONObject that maps keys to JSONArrays and appends values to those arrays. The
 * constructor stores the object, and appendValues reads it back, through fields looked up by
 * reflection from class and field names built at runtime. appendValues first makes sure an array
 * exists under the key, then appends, so repeated calls with the same key add to one array. Any
 * reflection failure is swallowed, leaving the looked-up reference null.
 */
package app.auth;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CharDecoderD;

public class ReflectiveJsonStore {
    final ResourceHandle parent;
        /**
         * Only ever assigned through reflection in the constructor.
         */
        private JSONObject json;

    public ReflectiveJsonStore(ResourceHandle parent, JSONObject json) {
        this.parent = parent;
        // The JSON object is stored through a reflectively resolved field.
        String javaClassName = ChunkReader.decodeText("", (short) (ConstantSource.seedInt() ^ 0xede10b59 ^ ConstantSource.seedInt()));
        String javaFieldName = StringDecoderA.decodeString("", (short) (BitConstants.getIntValue() ^ 0x5663882 ^ BitConstants.getIntValue()));
        // Any Throwable from the lookup or the set is ignored, so construction never fails here
        // even when the field is not found.
        try {
            Field javaField = Class.forName(javaClassName).getDeclaredField(javaFieldName);
            javaField.setAccessible(true);
            javaField.set(this, json);
        } catch (Throwable t) {
        }
    }

    public void appendValues(CallbackHolder field, Object[] values) {
        String javaClassName = ClassNameLookupC.decode("", (short) (ConstantsC.nextInt() ^ 0xeed83c9e ^ KeyProviderD.getIntValue()));
        int key1 = KeyProviderD.getIntValue() ^ 0x7df5752a;
        int key2 = ConstantsC.nextInt() ^ 0xeed86cd2;
        String javaFieldName = NameDecoder3.decodeShifted("", (short) (key1 ^ KeyProviderC.nextInt()), (short) (key2 ^ KeyProviderC.nextInt()));
        JSONArray arr = null;
        Object existing = null;
        try {
            Field javaField = Class.forName(javaClassName).getDeclaredField(javaFieldName);
            javaField.setAccessible(true);
            existing = javaField.get(this);
        } catch (Throwable t) {
        }
        // The key is the toString of the field argument; an empty array is stored only when the
        // key is absent, so an existing array and its contents are kept.
        if (!((JSONObject) existing).has(field.toString())) {
            JSONArray editable = new JSONArray();
            String storeClassName = StringDecryptorF.decodeString("", (short) (KeyProviderC.nextInt() ^ 0xffff8d41));
            String storeFieldName = MethodNameTable.decodeString("", (short) (BitConstants.getIntValue() ^ 0x27cb));
            Object store = null;
            try {
                Field javaField = Class.forName(storeClassName).getDeclaredField(storeFieldName);
                javaField.setAccessible(true);
                store = javaField.get(this);
            } catch (Throwable t) {
            }
            try {
                ((JSONObject) store).put(field.toString(), editable);
            } catch (JSONException f) {
            }
        }
        // With null values the call only ensures that the key holds an array.
        if (values != null) {
            short key = (short) (KeyProvider5.nextInt2() ^ 0xfffffe24);
            int[] chars = new int[5];
            // Builds the class name one code point per pass with a position-dependent key; chars
            // has room for five code points.
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int c = stream.nextChar();
                CharDecoder decoder = CharDecoder.of(c);
                chars[length] = CharDecoderD.decodeChar(key, length, decoder.width(c), decoder);
                length++;
            }
            String storeClassName = new String(chars, 0, length);
            String storeFieldName = NameDecoder4.decodeString("", (short) (KeyProviderD.getIntValue() ^ 0xfffff2e6),
                    (short) (KeyProviderD.getIntValue() ^ 0xffffec27));
            Object store = null;
            try {
                Field javaField = Class.forName(storeClassName).getDeclaredField(storeFieldName);
                javaField.setAccessible(true);
                store = javaField.get(this);
            } catch (Throwable t) {
            }
            try {
                // get throws JSONException when the key is missing, which is ignored; the step
                // above has already put an array there.
                arr = (JSONArray) ((JSONObject) store).get(field.toString());
            } catch (JSONException f) {
            }
            // Values are appended in the given order, and duplicates are kept because
            // JSONArray.put always adds a new element.
            for (Object value : values) {
                arr.put(value);
            }
        }
    }
}
