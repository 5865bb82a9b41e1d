/*
 * Abstract FCM registration entry that exposes the mobile-device token and the server token as
 * Optionals built from the abstract string accessors. The static create() obtains an
 * OptionsBuilder3 through dispatchStatic.
 */
package app.auth;

import java.util.Optional;

import unnamed.RegistrationEntry;
import unnamed.RegistrationInput;

public abstract class FcmRegistration implements RegistrationEntry.Fcm {

    public abstract String mobileDeviceToken();

    public abstract String serverToken();

    @Override
    public abstract RegistrationInput server();

    @Override
    public Optional<String> fcmRegistrationTokenInMobileDevice() {
        return OptionalUtil2.wrap(mobileDeviceToken());
    }

    public Optional<String> fcmRegistrationTokenInServer() {
        return NullableOptional29.wrap(serverToken());
    }

    public static OptionsBuilder3 create() {
        return (OptionsBuilder3) dispatchStatic(52132);
    }

    public abstract Object dispatch(final int id, final Object ... args);

    public static Object dispatchStatic(final int id, final Object ... args) {
        // The case is chosen by the remainder of id modulo a divisor computed at run time. Any
        // remainder other than 4 returns null, so create() can hand back null.
        switch (id % (EntropySource.nextInt2() ^ 0x512BDA34)) {
        case 4: return new FcmRegistrationBuilder();
        }
        return null;
    }

}
