package unnamed;

/**
 * Given by the app to a PIN change: asked (as a PinAuthenticator) for the old and the new PIN.
 */
public interface PinChanger extends PinAuthenticator, QueryRequest {
}
