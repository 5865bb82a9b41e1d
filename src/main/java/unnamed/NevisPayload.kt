package unnamed

/** A decoded out-of-band payload (see [NevisOperations.PayloadDecode]). */
typealias NevisPayload = OperationPayload
