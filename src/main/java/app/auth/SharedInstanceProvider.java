/*
 * Holds one eagerly created instance of itself as a RegistrationPolicy.Handler. getInstance
 * fetches it through dispatch, which returns it only for a remainder of 3 and returns null
 * otherwise.
 */
package app.auth;

import unnamed.RegistrationPolicy;

/**
 * Shared single instance of {@link RegistrationPolicy.Handler}.
 */

public class SharedInstanceProvider implements RegistrationPolicy.Handler {
    /**
     * Created during class initialization, and the private constructor means no other instance is
     * made.
     */
    private static final RegistrationPolicy.Handler INSTANCE = new SharedInstanceProvider();

    private SharedInstanceProvider() {
        // not instantiable
    }

    public static RegistrationPolicy.Handler getInstance() {
        return (RegistrationPolicy.Handler) dispatch(205619);
    }

    public static Object dispatch(int intConst, Object... args) {
        switch(intConst % (KeyBuildingProcessor.getIntValue() ^ 0x512bda34)) {
            case 3:
                return INSTANCE;
        }

        return null;
    }
}
