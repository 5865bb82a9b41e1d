package app.auth;

import com.google.gson.annotations.SerializedName;

/** UAF operation ("op" of a UAF message header). */
public enum KeyType {
    @SerializedName("Reg")
    REGISTRATION("Reg"),
    @SerializedName("Auth")
    AUTHENTICATION("Auth"),
    @SerializedName("Dereg")
    DEREGISTRATION("Dereg");

    private final String wireName;

    KeyType(String wireName) {
        this.wireName = wireName;
    }

    public String getWireName() {
        return wireName;
    }

    public String value() {
        return wireName;
    }

    /** The operation as the header of a UAF message names it. */
    public String toPath() {
        return wireName;
    }
}
