package unnamed;

import java.util.function.Consumer;

/**
 * The PIN change of a user, with the PinChanger that asks for the old and the new PIN.
 */
public interface ChangePinCall extends PinChange {
    ChangePinCall username(String username);

    ChangePinCall pinChanger(PinChanger pinChanger);

    ChangePinCall onSuccess(Runnable onSuccess);

    ChangePinCall onError(Consumer<PinError> onError);
}
