package unnamed;

/** A FIDO UAF failure: a description and an optional cause. */
public interface FidoFailure extends ErrorResult {
}
