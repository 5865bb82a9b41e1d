package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class RegionMapper {
    public static int probeInt() {
        return EntropySource.nextInt2();
    }
}
