package app.auth;

public final class KeyBuildingProcessor {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }
}
