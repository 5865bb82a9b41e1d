package unnamed

/** Which flow the coordinator is running: none, a registration or an authentication. */
sealed interface OperationResult {
    data object None : OperationResult
    data object Registration : OperationResult
    data object Authentication : OperationResult
}
