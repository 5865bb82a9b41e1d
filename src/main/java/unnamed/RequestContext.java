package unnamed;

import java.util.Optional;
import java.util.Set;

/**
 * The device's information as registered: its id, its name, its push token and the accounts
 * (id and user name) registered from it.
 */
public interface RequestContext extends OperationOutcome {
    String deviceId();

    String name();

    Optional<String> fcmRegistrationToken();

    Set idUsernamePairs();

    interface Builder {
        Builder name(String name);

        Builder fcmRegistrationToken(String fcmRegistrationToken);

        RequestContext build();
    }

    /** An id and the user name it belongs to. */
    interface IdUsernamePair {
        String id();

        String username();
    }

    interface Account extends IdUsernamePair {
    }

    interface Identity extends Account, Identified {
    }

    /** Something known by its id, such as a dispatch target. */
    interface Identified {
        String id();
    }

    interface Endpoint {
    }

    interface Topic {
    }
}
