package app.auth;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// The results of one check in ResponseCacheStore: events, each with the values found.
public class JsonHolder {
    final ResponseCacheStore store;
    final JSONObject entry;

    public JsonHolder(ResponseCacheStore store, JSONObject entry) {
        this.store = store;
        this.entry = entry;
    }

    public void record(JsonArray event, Object[] values) {
        JSONArray recorded = new JSONArray();
        if (values != null) {
            for (Object value : values) {
                recorded.put(String.valueOf(value));
            }
        }
        try {
            entry.put(String.valueOf(event), recorded);
        } catch (JSONException e) {
            // an event without a name is not recorded
        }
    }
}
