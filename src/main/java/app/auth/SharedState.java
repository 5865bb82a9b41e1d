package app.auth;

/** Static state that the block ciphers and FloatAccumulator read and write between calls. */
public class SharedState {
    public static String label = "";
    public static String text = "";
    public static int number = 0;
}
