package unnamed;

/**
 * A pending out-of-band operation as the JSON layer asks for it; read and written by AuthEvent's
 * adapter.
 */
public interface EventType extends Event, Operation {
}
