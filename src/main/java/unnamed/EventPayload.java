package unnamed;

/**
 * The payload of a pending out-of-band operation.
 */
public interface EventPayload {
}
