package unnamed;

/**
 * Takes the PIN the user entered for a PIN verification, or a cancel.
 */
public interface PinResponder {

    void verifyPin(char[] pin);

    void cancel();
}
