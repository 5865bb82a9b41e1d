package unnamed;

/** A report of errors: a device information sync's result (app.auth.ErrorResult), or a password operation's error (ErrorMapper2). */
public interface ErrorReport extends PasswordError {
    interface Basic extends ErrorReport {
    }
}
