package app.auth;

import java.util.function.Consumer;

import unnamed.PinChanger;
import unnamed.PinError;

/**
 * Changes the PIN of a user on the device, asking the PinChanger for the old and new PIN.
 */
public interface PinService {
    void changePin(String username, PinChanger pinChanger, Runnable onSuccess, Consumer<PinError> onError);
}
