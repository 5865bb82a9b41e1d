package unnamed;

/** A factory of the SDK's object graph: a provider whose {@link #get()} builds or returns the value. */
public interface ValueSupplierApi<T> extends InstanceProvider<T> {
}
