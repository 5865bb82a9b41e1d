package unnamed;

/** The status details that LockoutPolicy reports for a locked or failed credential. */
public interface LockoutSnapshot extends ContextualInterface {
}
