package unnamed

/** A function without arguments (Kotlin's Function0), as the compiled classes name it. */
interface NoArgFunction : () -> Any?
