package app.auth;

import java.util.Objects;
import java.util.Optional;

public abstract class UafResult {
    private static UafResultBuilder builder() {
        return (UafResultBuilder) dispatch(222999);
    }

    public static UafResult fromError(FidoUafException error) {
        return (UafResult) dispatch(28968, error);
    }

    // the id is reduced by a runtime key to select the operation
    public static Object dispatch(int dispatchId, Object... args) {
        int id = dispatchId % (EntropySource.nextInt2() ^ 0x512bda34);
        if (id != 7) {
            if (id != 8) {
                if (id != 9) {
                    return null;
                }
                return builder().setFlag(true).build();
            }
            FidoUafException error = (FidoUafException) args[0];
            Objects.requireNonNull(error);
            return builder().setFlag(false).withOption(error).build();
        }
        return new UafResultBuilderImpl();
    }

    public static UafResult success() {
        return (UafResult) dispatch(162185);
    }

    public Optional<FidoUafException> fidoUafException() {
        return OptionalFactory.ofNullable(getError());
    }

    public abstract FidoUafException getError();

    public abstract Object invoke(int dispatchId, Object... args);

    public abstract boolean isSuccess();
}
