/*
 * Keeps one state value: a new ag, or an AtomicBoolean with the given start.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class StateHolder {
    val state: Any
    constructor() {
        state = ag()
    }
    constructor(initialValue: Boolean) {
        state = AtomicBoolean(initialValue)
    }
}
