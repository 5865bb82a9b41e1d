package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMap7 {
    public static Optional map(Optional $this, Function function) {
        return $this.map(function);
    }
}
