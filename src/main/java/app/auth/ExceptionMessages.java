package app.auth;

/** The text of an exception as the SDK appends it to its own messages. */
final class ExceptionMessages {
    private ExceptionMessages() {
    }

    static String describe(Throwable throwable) {
        String message = throwable.getMessage();
        return message != null ? message : throwable.toString();
    }
}
