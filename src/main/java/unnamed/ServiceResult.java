package unnamed;

/** An SDK error met while handling a device's information. */
public interface ServiceResult {
}
