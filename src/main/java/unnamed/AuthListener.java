package unnamed;

/** A value that an authentication callback carries and compares (see ResultHandler4). */
public interface AuthListener {
}
