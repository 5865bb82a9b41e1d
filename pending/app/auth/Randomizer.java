package app.auth;

public final class Randomizer {
    public static int getRandomSeed() {
        return SeedSource.nextInt3();
    }
}
