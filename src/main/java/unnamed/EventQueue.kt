package unnamed

/** Events handed from the activity to its composed UI, in order. */
class EventQueue<T> {
    val channel = EventChannel<T>()
}
