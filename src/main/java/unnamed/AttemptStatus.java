package unnamed;

/** The status details that RetryPolicyImpl2 reports after an attempt. */
public interface AttemptStatus extends ContextualInterface {
}
