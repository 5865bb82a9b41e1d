package unnamed;

/** What an SDK error builder builds: an operation's outcome. */
public interface Payload {
}
