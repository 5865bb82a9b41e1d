package unnamed;

/** Authorization that an operation sends to the server (none, cookies, ...). */
public interface RegistrationPolicy {

    /** No authorization. */
    interface Option extends RegistrationPolicy {
    }

    /** A provider kind that the operation does not accept. */
    interface Unsupported extends RegistrationPolicy {
    }

    interface Handler extends RegistrationPolicy {
    }

    interface Empty extends RegistrationPolicy {
        int id = 0;
    }

    interface WithCookies extends RegistrationPolicy {
        int id = 1;
    }

    /** An authorization that the server gave (not chosen by the app). */
    interface Mode extends RegistrationPolicy {
        int CLASS_MARKER = 2;
    }

    /** A JSON Web Token authorization: sent as a bearer token. */
    interface JwtSource extends Mode {
        Object jwt();
    }

    interface JwtHolder extends JwtSource {
    }
}
