package unnamed;

/**
 * What a PIN enroller is asked with when a registration needs a new PIN.
 */
public interface PinContext {
}
