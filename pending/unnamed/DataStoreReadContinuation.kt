package unnamed

// Reads the data; on failure, wraps the error together with the current version.
internal suspend fun readDataAndUpdateCache(
    store: sx1<Any>,
    dataImpl: suspend (Boolean) -> Int,
    flag: Boolean,
) : w16<ba8<Any>, Boolean> {
    val dataStore: ba8<Any> = try {
        store.g(flag, dataImpl) as ba8<Any>
    }
    catch(error: Throwable) {
        // On failure, dataImpl is called with the same flag, and any exception it throws
        // propagates.
        val version = dataImpl(flag)
        uq6(version, error)
    }

    return w16(dataStore, flag)
}
