package app.auth;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.Operation;
import unnamed.OperationError;
import unnamed.OperationsBatch;

public abstract class OperationsResult implements OperationsBatch {

    public static Builder create() {
        return new Builder();
    }

    @Override
    public abstract Set<Operation> operations();

    @Override
    public abstract Set<OperationError> errors();

    public static final class Builder {
        private final Set<Operation> operations = new LinkedHashSet<>();
        private final Set<OperationError> errors = new LinkedHashSet<>();

        public Builder operations(Set<? extends FallbackOutOfBandOperation> operations) {
            for (FallbackOutOfBandOperation operation : operations) {
                this.operations.add((Operation) operation);
            }
            return this;
        }

        public Builder withEntries(Set<? extends FallbackOutOfBandOperation> entries) {
            return operations(entries);
        }

        public Builder errors(Set<? extends OperationError> errors) {
            this.errors.addAll(errors);
            return this;
        }

        public OperationsBatch build() {
            return new OperationBatch(Collections.unmodifiableSet(new LinkedHashSet<>(operations)),
                    Collections.unmodifiableSet(new LinkedHashSet<>(errors)));
        }
    }
}
