package unnamed;

/** Error kinds of the SDK's reporting. */
public interface m86 {
    /** An error report: a description and an optional cause. */
    interface b extends DescribedError, LockoutSnapshot {
    }
}
