/*
 * Non-instantiable set of static factories for ProtectionStatus variants. Each public method
 * passes a fixed id, plus the delay and ttl where it has them, to dispatch. dispatch reduces the
 * id modulo a value derived from RouteKey at run time and calls one of six creators chosen by the
 * remainder. The public method then casts that result to its declared return type.
 */
package app.auth;

import unnamed.ProtectionStatus;

public class Factories {
    private Factories() { }

    public static ProtectionStatus.LastAttemptFailed createSchemaEntry(final int delay, final long ttl) {
        // The varargs call boxes the int to Integer and the long to Long, which matches the casts
        // in the creator cases.
        return (ProtectionStatus.LastAttemptFailed) (dispatch(185346, delay, ttl));
    }

    public static ProtectionStatus.LastAttemptFailed createPayloadEntry(final int delay, final long ttl) {
        return (ProtectionStatus.LastAttemptFailed) (dispatch(162179, delay, ttl));
    }

    public static Object dispatch(final int id, final Object... args) {
        switch (id % (RouteKey.value() ^ 0x512bda34)) {
            case 2 -> {
                // A direct caller of dispatch must pass a Long as the second argument; an Integer
                // there fails the cast with ClassCastException.
                return RetryPolicy.create((Integer) (args[0]), (Long) (args[1]));
            }

            case 3 -> {
                return RetryPolicy4.create((Integer) (args[0]), (Long) (args[1]));
            }

            // Cases 4 through 7 ignore args completely.
            case 4 -> {
                return ServiceLocator2.create();
            }

            case 5 -> {
                return SharedHolder7.getInstance();
            }

            case 6 -> {
                return CallbackFactory.getInstance();
            }

            case 7 -> {
                return ConfigBase.getInstance();
            }

            default ->
                    {  }
        }
        // Unmatched remainders return null, which the public casts pass through, so callers
        // receive null rather than an exception.
        return null;
    }

    public static ProtectionStatus.Unlocked newSchemaOptions() {
        return (ProtectionStatus.Unlocked) (dispatch(254854));
    }

    public static ProtectionStatus.LockedOut newPayloadBuilder() {
        return (ProtectionStatus.LockedOut) (dispatch(2901));
    }

    public static ProtectionStatus.LockedOut newSchemaBuilder() {
        return (ProtectionStatus.LockedOut) (dispatch(86884));
    }

    public static ProtectionStatus.Unlocked newPayloadOptions() {
        return (ProtectionStatus.Unlocked) (dispatch(156391));
    }
}
