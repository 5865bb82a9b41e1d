package unnamed;

/**
 * Takes the old and the new PIN of a PIN change, or a cancel.
 */
public interface PinChangeCallback {

    void pins(char[] oldPin, char[] newPin);

    void cancel();
}
