package app.auth;

public class CounterHolder2 {
    public static int counter = 0;
}
