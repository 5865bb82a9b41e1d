package app.auth;

public final class SetCollector {

    public static <T>
    java.util.stream.Collector<T, ?, java.util.Set<T>> toSet() {
        return java.util.stream.Collectors.toSet();
    }
}
