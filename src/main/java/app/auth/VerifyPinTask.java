package app.auth;

/**
 * Hands the PIN the user entered to the verification waiting on the holder.
 */
public final class VerifyPinTask implements Runnable {
    public final PinHolder holder;
    public final char[] pin;

    public VerifyPinTask(PinHolder holder, char[] pin) {
        this.holder = holder;
        this.pin = pin;
    }

    @Override
    public void run() {
        PinHolder.dispatchVerify(holder, pin);
    }
}
