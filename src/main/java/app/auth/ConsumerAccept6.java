package app.auth;

import java.util.function.Consumer;

public final class ConsumerAccept6 {
    public static void accept(Consumer $this, Object object) {
        $this.accept(object);
    }
}
