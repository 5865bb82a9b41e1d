/*
 * Applies a ProductState update for one fixed ProductKey to the owner's cache: an active state is
 * stored under the key, replacing any earlier one, and an inactive state removes the key.
 */
package unnamed;

public final class SynchronizedAction implements Function1 {
    public final StateHolder2 lockOwner;
    public final ProductKey lockTarget;

    public SynchronizedAction(StateHolder2 lockOwner, ProductKey lockTarget) {
        this.lockOwner = lockOwner;
        this.lockTarget = lockTarget;
    }

    @Override
    public final Object handle(Object obj) {

        StateHolder2 owner = this.lockOwner;
        ProductKey product = this.lockTarget;
        ProductState state = (ProductState) obj;

        // The monitor is the owner's registry, not the cache, so other code changing the cache
        // must hold the same monitor to be serialized with these updates.
        synchronized (owner.registry) {
            if (state.isActive()) {
                ProductState previous = owner.cache.put(product, state);
            } else {
                ProductState previous = owner.cache.remove(product);
            }
        }

        return Unit.INSTANCE;
    }
}
