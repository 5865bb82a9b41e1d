package app.auth;

import unnamed.PropertyName;

/**
 * Metadata describing a request.
 */

public interface RequestMetadata {
    /**
     * @return the identifier of the request
     */
    @PropertyName("requestId")
    String getRequestId();

    /**
     * @return the time, in Unix epoch milliseconds, at which the request was created
     */
    @PropertyName("creationTimeInEpochMillis")
    long creationTimeInEpochMillis();

    /**
     * @return the identifier of the signing dispatch target
     */
    @PropertyName("signingDispatchTargetId")
    String getSigningDispatchTargetId();

    /**
     * @return the operation of the request
     */
    @PropertyName("operation")
    DispatchTarget2 getOperation();
}
