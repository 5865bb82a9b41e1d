package unnamed;

/** The local data as the task factory receives it. */
public interface BackgroundExecutor extends AuthenticatorStore {
}
