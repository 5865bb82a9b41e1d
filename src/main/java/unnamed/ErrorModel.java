package unnamed;

/** SDK error model kinds. */
public interface ErrorModel {
    /** An error with a description and an optional cause. */
    interface Described extends ErrorResult {
    }
}
