/*
 * Chooses its work from the integer given at construction. Mode 0 applies the default update to a
 * target. Any other mode drains a queue of entries, each pairing a hash set with an action. Every
 * stored key in an entry's set is passed to its action, and the set is then cleared. The whole
 * pass repeats while the drainer reports more work, so entries added during a pass are handled
 * before returning.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SetFlusher implements Function0 {
    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                TargetUpdates.apply((UpdateTarget)this.receiver, DefaultUpdate.INSTANCE);
                return Unit.INSTANCE;
            default:
                Drainer drainer = (Drainer)this.receiver;
                do {
                    synchronized (drainer.lock) {
                        // The flag is set under the lock and checked before the pass. A reentrant
                        // call on the same thread, for example from inside an action, therefore
                        // skips the pass instead of walking the queue twice.
                        if (!drainer.draining) {
                            drainer.draining = true;

                            try {
                                ObjectQueue queue = drainer.queue;
                                Object[] elements = queue.items;
                                int count = queue.size;
                                for (int i = 0; i < count; i++) {
                                    Drainer.Entry entry = (Drainer.Entry)elements[i];
                                    Set slots = entry.slots;
                                    Function1<Object, Unit> action = entry.action;
                                    Object[] keys = slots.keys;
                                    long[] control = slots.control;
                                    // Each long holds eight one-byte control entries. With fewer
                                    // than two longs, last is negative and the set is skipped.
                                    int last = control.length - 2;
                                    if (last >= 0) {
                                        int index = 0;
                                        while (true) {
                                            long slot = control[index];
                                            // Skip control groups that hold no full slot.
                                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                                // For every group before the last, index - last is
                                                // negative, its complement is non-negative, and the
                                                // shift gives 0, so all 8 slots are scanned. At the
                                                // last group the shift gives 1, so 7 slots are
                                                // scanned, and the break below then ends the loop.
                                                int slotCount = 8 - (~(index - last) >>> 31);
                                                for (int j = 0; j < slotCount; j++) {
                                                    // A control byte below 128, with its high bit clear,
                                                    // marks a full slot.
                                                    if ((slot & 0xffL) < 128L) {
                                                        // Group 2, slot 5 reads keys[21].
                                                        action.invoke(keys[(index << 3) + j]);
                                                    }
                                                    slot >>= 8;
                                                }
                                                if (slotCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (index == last) {
                                                break;
                                            }
                                            index++;
                                        }
                                    }

                                    // The set is cleared only after all of its keys have gone
                                    // through the action.
                                    slots.clear();
                                }
                            } finally {
                                // Resetting in finally lets a later pass run even if an action
                                // throws.
                                drainer.draining = false;
                            }
                        }
                    }
                } while (drainer.hasMore());

                return Unit.INSTANCE;
        }
    }

    public final int switchingField;
    public final Object receiver;

    public SetFlusher(int i, Object targetElement) {
        this.switchingField = i;
        this.receiver = targetElement;
    }
}
