/*
 * Builds a suspend lookup that reads the store's state, turns any thrown error into a ReadFailure,
 * and always pairs the result with true.
 */
package unnamed

internal fun <T> ProviderLookup(
    dataStore: DataStoreImpl<T>,
    readVersion: suspend (Boolean) -> Int,
    hasLock: Boolean,
): suspend () -> Pair<StoreState<T>, Boolean> = {
    val state: StoreState<T> = try {
        dataStore.readState(true, readVersion)
    } catch (throwable: Throwable) {
        ReadFailure(readVersion(hasLock), throwable)
    }
    state to true
}
