package unnamed;

/** An error of a PIN change, as the SDK reports it to the app. */
public interface PinError {
}
