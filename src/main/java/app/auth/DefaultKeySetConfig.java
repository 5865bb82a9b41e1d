package app.auth;

import java.util.Set;

/** The value class of KeySetConfig that RequestBuilder34 builds. */
final class DefaultKeySetConfig extends KeyOperationRecord {
    DefaultKeySetConfig(String signingDispatchTargetId, String requestId, long creationTimeInEpochMillis,
            DispatchTarget2 operation, Set<String> keyIds, Set<String> dispatchTargetIds) {
        super(signingDispatchTargetId, requestId, creationTimeInEpochMillis, operation, keyIds, dispatchTargetIds);
    }
}
