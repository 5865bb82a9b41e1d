package unnamed;

/** An SDK error described by text, with an optional cause. */
public interface ErrorDescriptor extends DescribedError {
}
