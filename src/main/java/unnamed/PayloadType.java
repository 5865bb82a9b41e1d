package unnamed;

import com.google.gson.annotations.SerializedName;

/** How an out-of-band payload carries its data: in the clear or encrypted. */
public enum PayloadType {
    @SerializedName("plain") PLAIN,
    @SerializedName("encrypted") ENCRYPTED
}
