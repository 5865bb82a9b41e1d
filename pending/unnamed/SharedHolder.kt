package unnamed

/**
 * A single instance for the package, created when this file's class is first loaded.
 */
val shared = Composer(IndexedLazyProvider(1))
