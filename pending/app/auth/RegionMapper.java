package app.auth;

public final class RegionMapper {
    public static int probeInt() {
        return EntropySource.nextInt2();
    }
}
