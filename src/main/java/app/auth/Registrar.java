package app.auth;

/**
 * Contract for registering an Executable subtype and scheduling a Runnable task.
 */
public interface Registrar {
    void registerType(Class<? extends Executable> type);

    void schedule(Runnable task);
}
