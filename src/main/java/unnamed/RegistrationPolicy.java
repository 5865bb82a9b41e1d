package unnamed;

/** Authorization that an operation sends to the server (none, cookies, ...). */
public interface RegistrationPolicy {

    /** No authorization. */
    interface Option extends RegistrationPolicy {
    }

    /** An authorization given for later: a deregistration with it removes the credentials through the authenticator operations. */
    interface Deferred extends RegistrationPolicy {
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
        Token jwt();
    }

    interface JwtHolder extends JwtSource {
    }

    /** Cookies that the server set: sent with the request. */
    interface CookieSource extends Mode {
        /** The cookies (StoredCookie). */
        java.util.List cookies();
    }

    /** No authorization given at all. */
    interface Absent extends RegistrationPolicy {
    }
}
