/*
 * Builds and updates mi2 gesture nodes for a q75 element. a creates a node from the element's
 * fields, and c copies them into an existing node. equals and hashCode cover all eight constructor
 * values, so an element that compares equal hashes equally. In c, a change flag is raised only by
 * state, orientation or overscrollEnabled, and node.n2 receives that flag along with the shared
 * factory.
 */
package unnamed

import kotlin.coroutines.Continuation

class ScrollGestureElement(
    val state: ni2,
    val orientation: ax5,
    val enabled: Boolean,
    val flingBehavior: pa5?,
    val reverseScrolling: Boolean,
    onFling: ji2.a,
    val onDrag: Function3<aq1, Float, Continuation<Unit>, Any?>,
    val overscrollEnabled: Boolean,
) : q75<mi2>() {

    /**
     * The ji2.a argument is stored as a three-argument suspend function taking aq1 and ct5.
     */
    val onFling: Function3<aq1, ct5, Continuation<Unit>, Any?> = onFling

    public override fun a(): mi2 {
        val node: mi2 = mi2(NODE_FACTORY, enabled, flingBehavior, orientation)
        node.l2 = state

        node.m2 = orientation

        node.n2 = reverseScrolling

        node.o2 = onFling

        node.p2 = onDrag

        node.q2 = overscrollEnabled

        return node
    }

    public override fun c(node: mi2) {
        var changed: Boolean
        if (node.l2 != state) {
            node.l2 = state
            changed = true
        } else {
            changed = false
        }

        // Orientation is compared by reference here and in equals.
        if (node.m2 !== orientation) {
            node.m2 = orientation
            changed = true
        }

        if (node.q2 != overscrollEnabled) {
            node.q2 = overscrollEnabled
            changed = true
        }

        // The callbacks and reverseScrolling are reassigned on every update but never set changed.
        node.o2 = onFling

        node.p2 = onDrag

        node.n2 = reverseScrolling

        node.n2(NODE_FACTORY, enabled, flingBehavior, orientation, changed)
    }

    public override fun equals(
        other: Any?,
    ): Boolean {
        if (this === other) {
            return true
        }

        if (other == null) {
            return false
        }

        // Because the classes must match exactly, an instance of a subclass never equals this
        // element.
        if (ScrollGestureElement::class.java != other.javaClass) {
            return false
        }

        val x: ScrollGestureElement = other as ScrollGestureElement

        if (state != x.state) {
            return false
        }

        if (orientation !== x.orientation) {
            return false
        }

        if (enabled != x.enabled) {
            return false
        }

        if (flingBehavior != x.flingBehavior) {
            return false
        }

        if (reverseScrolling != x.reverseScrolling) {
            return false
        }

        if (onFling != x.onFling) {
            return false
        }

        if (onDrag != x.onDrag) {
            return false
        }

        val b: Boolean = overscrollEnabled == x.overscrollEnabled

        return b
    }

    public override fun hashCode(): Int {
        val stateHash: Int = state.hashCode() * 31

        // tj2.a combines the running hash, the multiplier 31 and a Boolean, and its result feeds
        // the next step.
        val enabledHash: Int = tj2.a((orientation.hashCode() + stateHash) * 31, 31, enabled)

        // A null flingBehavior contributes 0 to the hash.
        val reverseHash: Int = tj2.a((enabledHash + (flingBehavior?.hashCode() ?: 0)) * 31, 31, reverseScrolling)

        val f2: Int = (onFling.hashCode() + reverseHash) * 31

        val f3: Int = (onDrag.hashCode() + f2) * 31

        return overscrollEnabled.hashCode() + f3
    }

    companion object {

        /**
         * One hi2 instance is shared by every node this element creates or updates.
         */
        val NODE_FACTORY: hi2 = hi2(0)
    }
}
