package app.auth;

import unnamed.Reason;

class SwitchMapHolder {
    static final int[] map = new int[Reason.values().length];

    static {
        try {
            map[Reason.PASSKEY_AUTHENTICATION_ALREADY_IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[Reason.PASSKEY_AUTHENTICATION_DISABLED_FOR_CLIENT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[Reason.PASSKEY_AUTHENTICATION_FAILED_AFTER_USER_CANCELLED_REAUTHENTICATION.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[Reason.PASSKEY_AUTHENTICATION_FAILED_REPEATEDLY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
