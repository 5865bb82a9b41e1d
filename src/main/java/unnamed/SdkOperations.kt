package unnamed

/** An in-band authentication of an account on this device. */
class InAppOperation(val authentication: NevisOperations.InBandAuthentication) : OperationRequest

/** The authentication an out-of-band operation handed over. */
class OutOfBandAuthOperation(val authentication: NevisOperations.OutOfBandAuthentication) :
    OperationRequest, OutOfBandResult

/** The registration an out-of-band operation handed over. */
class RegistrationOperation(val registration: NevisOperations.RegistrationOp) : OutOfBandResult
