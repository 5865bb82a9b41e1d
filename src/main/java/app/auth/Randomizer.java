package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class Randomizer {
    public static int getRandomSeed() {
        return SeedSource.nextInt3();
    }
}
