package unnamed

/** Thrown when a second container start is attempted. */
class AlreadyStartedException(message: String) : IllegalStateException(message)
