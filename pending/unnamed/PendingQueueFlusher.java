/*
 * Under owner.lock, passes the owner's pending collection to owner.p and then empties it.
 */
package unnamed;

public final class PendingQueueFlusher implements Runnable {
    public final yw0 owner;

    public PendingQueueFlusher(yw0 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        yw0 owner = this.owner;
        synchronized (owner.lock) {
            // An empty collection returns at once without calling p.
            if (owner.pending.isEmpty()) {
                return;
            }
            try {
                owner.p(owner.pending);
            } finally {
                // clear sits in finally, so the pending items are discarded even when p throws.
                owner.pending.clear();
            }
        }
    }
}
