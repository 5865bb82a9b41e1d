package unnamed;

/** The local data (LocalData) as the task factory's provider names it (CredentialsProviderFactory). */
public interface LoggerApi extends BackgroundExecutor {
}
