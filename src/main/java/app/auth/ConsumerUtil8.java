package app.auth;

public final class ConsumerUtil8 {

    public static <T> void acceptValue(java.util.function.Consumer<T> consumer, T value) {
        consumer.accept(value);
    }
}
