package unnamed;

/**
 * An issue found while syncing the device's registrations with the servers.
 */
public interface SyncEvent {
}
