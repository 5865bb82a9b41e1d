package unnamed;

/** The result a ResultSource gives. */
public interface fa5 {
}
