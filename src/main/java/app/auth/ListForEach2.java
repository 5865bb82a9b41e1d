package app.auth;

import java.util.List;
import java.util.function.Consumer;

public final class ListForEach2 {
    public static void forEach(List $this, Consumer consumer) {
        $this.forEach(consumer);
    }
}
