package app.auth;

/**
 * Chooses the Argon2 parameters for new credential hashes by the device's API level: RFC 9106's
 * second recommended setting (64 MiB, 3 passes, 4 lanes) from Android 10 on, half the memory before.
 * The parameters are stored with each hash, so a change here does not affect stored credentials.
 */
public class ApiLevelBuilder {
    private final ApiLevelChecker apiLevel;

    public ApiLevelBuilder(ApiLevelChecker apiLevel) {
        this.apiLevel = apiLevel;
    }

    public HashConfig currentParams() {
        return new HashConfig(apiLevel.isApi29OrLater() ? 64 * 1024 : 32 * 1024, 3, 4);
    }
}
