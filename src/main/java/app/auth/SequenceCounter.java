package app.auth;

public class SequenceCounter {
    public static int value = 0;
}
