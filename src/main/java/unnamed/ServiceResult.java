package unnamed;

import java.util.Optional;

/** An SDK error met while handling a device's information. */
public interface ServiceResult {

    /** A failed request to the server: its description, cause, server and HTTP answer. */
    interface Failure extends ServiceResult, ErrorInfo {
        Optional httpError();

        RegistrationInput server();
    }
}
