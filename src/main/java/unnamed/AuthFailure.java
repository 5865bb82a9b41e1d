package unnamed;

/** A failed authentication, by kind. */
public interface AuthFailure extends DescribedError {
    interface Detail extends AuthFailure {
    }

    interface Generic extends AuthFailure {
    }

    interface Credential extends AuthFailure {
    }
}
