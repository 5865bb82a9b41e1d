package unnamed;

/** A provider of one value given up front. */
public final class ConstantProvider<T> implements ValueSupplierApi<T> {
    private final T value;

    public ConstantProvider(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }
}
