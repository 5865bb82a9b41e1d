/*
 * Disposing removes the entry for key from the owner's store.
 */
package unnamed

class KeyRemovalDisposable(
    val owner: KeyedStore,
    val key: Any?
) : Disposable {
    override fun dispose() {
        owner.store.remove(key)
    }
}
