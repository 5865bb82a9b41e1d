package app.auth;

/** Argon2 parameters for hashing a new credential: memory in KiB, passes and lanes. */
public final class HashConfig {
    private final int memoryKib;
    private final int timeCost;
    private final int lanes;

    public HashConfig(int memoryKib, int timeCost, int lanes) {
        this.memoryKib = memoryKib;
        this.timeCost = timeCost;
        this.lanes = lanes;
    }

    public int memoryKib() {
        return memoryKib;
    }

    public int timeCost() {
        return timeCost;
    }

    public int lanes() {
        return lanes;
    }
}
