/*
 * Publishes hi9 events and looks them up by aggregate id. publishAll builds one hi9 per set
 * element, each paired with initialValue, and publishes them in iteration order.
 */
package unnamed

import java.util.ArrayList

interface EventBus {

    fun publishAll(initialValue: String, list: Set<String>) {
        for (element in list) {
            val event: hi9 = hi9(element, initialValue)
            publish(event)
        }
    }

    fun publish(event: hi9)
    fun findEvent(aggregateId: String): ArrayList<*>
}
