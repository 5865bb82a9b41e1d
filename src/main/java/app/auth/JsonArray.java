package app.auth;

// An event that EnvironmentProbe records for a check; its name is the key of the recorded values.
public class JsonArray {
    final String name;

    public JsonArray(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
