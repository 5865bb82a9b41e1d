package unnamed;

/** An SDK operation that is configured first and then executed (PinEnrollmentBuilder). */
public interface Command {
    void execute();
}
