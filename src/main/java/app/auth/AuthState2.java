package app.auth;

import com.google.gson.annotations.SerializedName;

/**
 * The content type of a transaction confirmation display (UAF tcDisplayContentType): plain text, or
 * an image, which needs the display's PNG characteristics.
 */
public enum AuthState2 {
    @SerializedName("text/plain")
    DEFAULT("text/plain"),
    @SerializedName("image/png")
    UnSet("image/png");

    private final String mimeType;

    AuthState2(String mimeType) {
        this.mimeType = mimeType;
    }

    public String describe() {
        return mimeType;
    }
}
