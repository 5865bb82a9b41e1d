package app.auth;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON-backed store of per-key entries.
 */
public class JsonStore implements CipherMarker {
    private JSONObject data;

    public JsonStore() {
        this.data = new JSONObject();
    }

    /**
     * Parses the given JSON text; falls back to an empty object if it is not valid JSON.
     */
    public JsonStore(String data) {
        try {
            this.data = new JSONObject(data);
        } catch (JSONException e) {
            this.data = new JSONObject();
        }
    }

    /**
     * Returns the stored JSON as text.
     */
    @Override
    public String toString() {
        return this.data.toString();
    }

    /**
     * Returns the entry stored under the key, creating an empty one first if absent.
     */
    public JsonRecord getOrCreateEntry(ResourceKey resourceNamespace) {
        if (!this.data.has(resourceNamespace.toString())) {
            JSONObject value = new JSONObject();

            try {
                this.data.put(resourceNamespace.toString(), value);
            } catch (JSONException e) {
            }
        }

        JSONObject entry = null;

        try {
            entry = (JSONObject) this.data.get(resourceNamespace.toString());
            return new JsonRecord(this, entry);
        } catch (JSONException e) {
            return null;
        }
    }

}
