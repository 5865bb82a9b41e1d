package unnamed

/**
 * Why a request failed, as the SDK's errors and the device-key errors classify it; RESPONSE marks
 * an error answer from the server.
 */
enum class ErrorKind {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    RESPONSE,
    UNKNOWN,
    UNKNOWN_OPERATION,
    REJECTED,
    TIMEOUT,
    EXPIRED,
    QUOTA,
}
