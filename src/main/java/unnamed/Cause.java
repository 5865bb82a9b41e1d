package unnamed;

/** The kind of a refused credential operation (see ApiException). */
public interface Cause extends Detail {
}
