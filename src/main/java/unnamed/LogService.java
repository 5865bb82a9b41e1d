package unnamed;

/** The SDK's local data (LocalData) as its dependency graph names it. */
public interface LogService extends LocalData, LoggerApi {
}
