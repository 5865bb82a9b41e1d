package app.auth;

import java.util.function.Consumer;

import unnamed.PasswordChanger;
import unnamed.PasswordEnroller;
import unnamed.PasswordError;
import unnamed.PinEnroller;

/**
 * Enrolls and changes the knowledge factors (PIN, password) of the users on the device.
 */
public interface CredentialService extends PinService {
    void enrollPin(String userId, PinEnroller pin, Runnable onSuccess, Consumer<ErrorInfo4> onError);

    void enrollPassword(String userId, PasswordEnroller password, Runnable onSuccess, Consumer<ErrorInfo4> onError);

    void changePassword(String userId, PasswordChanger passwordChanger, Runnable onSuccess, Consumer<PasswordError> onError);
}
