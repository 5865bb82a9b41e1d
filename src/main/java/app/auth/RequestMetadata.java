package app.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Metadata describing a request.
 */

public interface RequestMetadata {
    /**
     * @return the identifier of the request
     */
    @SerializedName("requestId")
    String getRequestId();

    /**
     * @return the time, in Unix epoch milliseconds, at which the request was created
     */
    @SerializedName("creationTimeInEpochMillis")
    long creationTimeInEpochMillis();

    /**
     * @return the identifier of the signing dispatch target
     */
    @SerializedName("signingDispatchTargetId")
    String getSigningDispatchTargetId();

    /**
     * @return the operation of the request
     */
    @SerializedName("operation")
    DispatchTarget2 getOperation();
}
