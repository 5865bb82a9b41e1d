/*
 * Listens for registry changes and refreshes its controller only when the changed entry is the
 * very same object as its target, compared by identity rather than equals.
 */
package unnamed;

public final class LifecycleObserver implements ObserverRegistry.Listener {

    public final ObservedEntry target;
    public final UpdateController controller;

    public LifecycleObserver(ObservedEntry observedEntry, UpdateController updateController) {
        this.target = observedEntry;
        this.controller = updateController;
    }

    @Override // unnamed.ObserverRegistry.Listener
    public final void onChanged(TrackedEntry entry) {
        if (entry == this.target) {
            this.controller.refresh();
        }
    }
}
