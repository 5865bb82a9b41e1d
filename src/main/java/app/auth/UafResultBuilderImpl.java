package app.auth;

import java.util.Objects;

final class UafResultBuilderImpl extends UafResultBuilder {
    private Boolean success;
    private FidoUafException error;

    @Override
    UafResultBuilder setFlag(boolean success) {
        this.success = success;
        return this;
    }

    @Override
    UafResultBuilder withOption(FidoUafException error) {
        this.error = error;
        return this;
    }

    @Override
    UafResult build() {
        if (success == null) {
            MissingProperties.report("Missing required properties:", " success");
        }
        final boolean ok = success;
        final FidoUafException failure = error;
        return new UafResult() {
            @Override
            public FidoUafException getError() {
                return failure;
            }

            @Override
            public Object invoke(int dispatchId, Object... args) {
                return null;
            }

            @Override
            public boolean isSuccess() {
                return ok;
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof UafResult && ((UafResult) o).isSuccess() == ok
                        && Objects.equals(((UafResult) o).getError(), failure);
            }

            @Override
            public int hashCode() {
                return Objects.hash(ok, failure);
            }

            @Override
            public String toString() {
                return "UafResult{success=" + ok + ", error=" + failure + "}";
            }
        };
    }
}
