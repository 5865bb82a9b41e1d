package app.auth;

/** The kind of a failed SDK step, as an exception's message names it: a code and a description. */
public interface ErrorCode {
    String getPrefix();

    String getSuffix();

    default String getCode() {
        return getPrefix();
    }

    default String getDescription() {
        return getSuffix();
    }

    default String describe() {
        return getPrefix() + " (" + getSuffix() + ")";
    }
}
