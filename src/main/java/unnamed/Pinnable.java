package unnamed;

/**
 * Takes the PIN the user chose during a PIN enrolment, or a cancel.
 */
public interface Pinnable {

    void pin(char[] pin);

    void cancel();
}
