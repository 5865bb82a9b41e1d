package unnamed

/** A deferred action without arguments (Kotlin's Function0), e.g. what runs after the registration flow was left. */
fun interface Action : () -> Any?
