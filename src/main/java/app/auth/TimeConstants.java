package app.auth;

/**
 * This class contains time constants.
 */
public class TimeConstants {

    private static final long ONE_SECOND = 1000L;
}
